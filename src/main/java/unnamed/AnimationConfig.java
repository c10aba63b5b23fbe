package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Shows a view in a dialog at the bottom of the screen; a tap outside or back closes it.
 */
public class AnimationConfig {
    public static class Builder {
        private final Context context;
        private View content;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContent(View content) {
            this.content = content;
            return this;
        }

        public Dialog show() {
            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(content);
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
            dialog.show();
            return dialog;
        }
    }
}
