package c.p.a.a.p;

import android.view.View;

import com.pelvivel.jk.weather.utils.ChoosePhotoUtil;

/**
 * The photo dialog's cancel button: closes the dialog and tells the listener.
 */
public class CancelPhotoClickListener implements View.OnClickListener {
    public final ChoosePhotoUtil photoUtil;

    public CancelPhotoClickListener(ChoosePhotoUtil photoUtil) {
        this.photoUtil = photoUtil;
    }

    @Override
    public void onClick(View v) {
        photoUtil.chooseDialog.dismiss();
        if (photoUtil.listener != null) {
            photoUtil.listener.cancel();
        }
    }
}
