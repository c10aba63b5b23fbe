// Stand-in for AQuery (com.androidquery): picks a view under a root by id and sets its text or loads its image (through Glide).
package com.androidquery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class AQuery {
    private final View mRoot;
    private View mView;

    public AQuery(View root) {
        mRoot = root;
        mView = root;
    }

    public AQuery id(int id) {
        mView = mRoot.findViewById(id);
        return this;
    }

    public AQuery text(CharSequence text) {
        if (mView instanceof TextView) {
            ((TextView) mView).setText(text);
        }
        return this;
    }

    public AQuery image(String url) {
        return image(url, true, true);
    }

    /** Loads the url into the picked ImageView, using the memory and the file cache as told. */
    public AQuery image(String url, boolean memCache, boolean fileCache) {
        if (mView instanceof ImageView) {
            Glide.with(mView).load(url)
                    .skipMemoryCache(!memCache)
                    .diskCacheStrategy(fileCache ? DiskCacheStrategy.AUTOMATIC : DiskCacheStrategy.NONE)
                    .into((ImageView) mView);
        }
        return this;
    }
}
