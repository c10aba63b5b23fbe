package unnamed;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Offers the customer service's WeChat account; "复制" hands on to the copy listener.
 */
public class CustomerServiceDialog {
    public interface OnCopyListener {
        void onCopy();
    }

    private final AlertDialog dialog;
    private OnCopyListener listener;

    public CustomerServiceDialog(Context context) {
        dialog = new AlertDialog.Builder(context)
                .setTitle("联系客服")
                .setMessage("支付结果未确认，请添加客服微信号 ServiceDesk01 咨询")
                .setPositiveButton("复制", (d, which) -> {
                    if (listener != null) {
                        listener.onCopy();
                    }
                })
                .setNegativeButton("取消", null)
                .create();
    }

    public void show() {
        dialog.show();
    }

    public void setOnCopyListener(OnCopyListener listener) {
        this.listener = listener;
    }
}
