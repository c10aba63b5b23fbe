package c.p.a.a.p;

import android.view.View;

import com.pelvivel.jk.weather.utils.ChoosePhotoUtil;

/**
 * The photo dialog's pick from the album button: closes the dialog and tells the listener.
 */
public class PickPhotoClickListener implements View.OnClickListener {
    public final ChoosePhotoUtil photoUtil;

    public PickPhotoClickListener(ChoosePhotoUtil photoUtil) {
        this.photoUtil = photoUtil;
    }

    @Override
    public void onClick(View v) {
        photoUtil.chooseDialog.dismiss();
        if (photoUtil.listener != null) {
            photoUtil.listener.pickPhoto();
        }
    }
}
