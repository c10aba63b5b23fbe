package c.p.a.a.p;

import android.view.View;

import com.pelvivel.jk.weather.utils.ChoosePhotoUtil;

/**
 * The photo dialog's take a photo button: closes the dialog and tells the listener.
 */
public class TakePhotoClickListener implements View.OnClickListener {
    public final ChoosePhotoUtil photoUtil;

    public TakePhotoClickListener(ChoosePhotoUtil photoUtil) {
        this.photoUtil = photoUtil;
    }

    @Override
    public void onClick(View v) {
        photoUtil.chooseDialog.dismiss();
        if (photoUtil.listener != null) {
            photoUtil.listener.takePhoto();
        }
    }
}
