package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

/**
 * A one-button notice; confirming calls the listener. Without content it asks to pay again.
 */
public class TipDialog extends AlertDialog {
    private static final String DEFAULT_CONTENT = "支付未完成，点击确定重新支付";
    private OnConfirmListener listener;

    public interface OnConfirmListener {
        void onConfirm();
    }

    public TipDialog(Context context) {
        super(context);
        setContent(null);
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> {
            if (listener != null) {
                listener.onConfirm();
            }
        });
    }

    public void setContent(String content) {
        setMessage(TextUtils.isEmpty(content) ? DEFAULT_CONTENT : content);
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }
}
