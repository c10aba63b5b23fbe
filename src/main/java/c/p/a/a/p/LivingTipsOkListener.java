package c.p.a.a.p;

import android.view.View;

import com.quatatec.statistics.util.DataCollectUtils;
import com.pelvivel.jk.weather.utils.LivingTipsDialog;

/**
 * The life tips dialog's OK button: ends the page event that show() started and closes the dialog.
 */
public class LivingTipsOkListener implements View.OnClickListener {
    public final LivingTipsDialog tipsDialog;

    public LivingTipsOkListener(LivingTipsDialog tipsDialog) {
        this.tipsDialog = tipsDialog;
    }

    @Override
    public void onClick(View v) {
        DataCollectUtils.collectPageEnd("main_life_detail_show", "生活指数详情框展示");
        tipsDialog.dialog.dismiss();
    }
}
