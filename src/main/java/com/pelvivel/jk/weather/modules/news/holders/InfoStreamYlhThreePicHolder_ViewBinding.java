/*
 * Extends the base binding with imgTwo and imgThree. The super constructor binds the four shared
 * views first.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

public class InfoStreamYlhThreePicHolder_ViewBinding extends InfoStreamYlhPicHolder_ViewBinding {
    /**
     * This is a second target field, typed as the subclass. The base class keeps its own target,
     * and each one is cleared by its own unbind.
     */
    public InfoStreamYlhThreePicHolder target;

    @UiThread
    public InfoStreamYlhThreePicHolder_ViewBinding(InfoStreamYlhThreePicHolder target, View source) {
        super(target, source);
        this.target = target;
        target.imgTwo = Utils.findRequiredViewAsType(source, R.id.img_two, "field 'imgTwo'", ImageView.class);
        target.imgThree = Utils.findRequiredViewAsType(source, R.id.img_three, "field 'imgThree'", ImageView.class);
    }

    @Override
    public void unbind() {
        InfoStreamYlhThreePicHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.imgTwo = null;
        target.imgThree = null;
        // Clears the subclass views first. The base unbind then clears the shared views, and it
        // throws if they were already cleared.
        super.unbind();
    }
}
