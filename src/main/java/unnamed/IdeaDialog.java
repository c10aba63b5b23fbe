package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import java.util.List;

/**
 * Lists the lines the share card may carry, the one now shown checked; the one picked becomes the
 * selected item and goes to the listener.
 */
public class IdeaDialog {
    public interface Listener {
        void onClick(String content);
    }

    private final AlertDialog dialog;

    public IdeaDialog(Context context, List<IdeaItem> items, String current, Listener listener) {
        String[] texts = new String[items.size()];
        int checked = -1;
        for (int i = 0; i < texts.length; i++) {
            texts[i] = items.get(i).getContent();
            if (TextUtils.equals(texts[i], current)) {
                checked = i;
            }
        }
        dialog = new AlertDialog.Builder(context)
                .setSingleChoiceItems(texts, checked, (d, which) -> {
                    for (int i = 0; i < items.size(); i++) {
                        items.get(i).setSelected(i == which);
                    }
                    listener.onClick(texts[which]);
                    d.dismiss();
                })
                .create();
    }

    public void show() {
        dialog.show();
    }
}
