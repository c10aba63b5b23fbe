/*
 * Shows a bottom-anchored, full-width dialog for choosing a photo source and reports the choice as
 * text. Each show() call inflates layout_getphoto_dialog into a new Dialog, binds the fromphoto
 * and btn_cancel views and wires their clicks. A fromphoto click passes that view's text to
 * ResultCallback.onStringResult and closes the dialog, while cancel only closes it.
 */
package com.hy.jk.weather.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.pelvivel.jk.weather.R;

public class PhotoDialog {
    /**
     * The context belongs to this instance and is the one that show() uses.
     */
    private Context context;
    private TextView fromPhotoView;
    private TextView cameraView;
    private TextView cancelView;
    private ResultCallback listener;
    private Dialog dialog;

    public PhotoDialog(Context context, ResultCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Also sets fromPhotoView and cancelView, which show() uses right after, so this must run
     * before the click listeners are attached.
     */
    private View createContentView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_getphoto_dialog, null);
        fromPhotoView =  view.findViewById(R.id.fromphoto);
        cancelView =  view.findViewById(R.id.btn_cancel);
        return view;
    }

    /**
     * These static accessors let the anonymous click listeners reach this instance's listener and
     * its current dialog.
     */
    public static ResultCallback getListener(PhotoDialog photoDialog) {
        return photoDialog.listener;
    }

    public static Dialog getDialog(PhotoDialog photoDialog) {
        return photoDialog.dialog;
    }

    public void show() {
        // Each call replaces the dialog field, so the click handlers dismiss whichever dialog the
        // latest show() created.
        dialog = new Dialog(context, R.style.dialog_style);
        View view = createContentView(context);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(true);
        fromPhotoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView textView = (TextView) v;
                ResultCallback listener = getListener(PhotoDialog.this);
                // The listener passed to the constructor must be non-null when this click fires.
                listener.onStringResult(textView.getText().toString());
                Dialog dialog = getDialog(PhotoDialog.this);
                dialog.dismiss();

            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView textView = (TextView) v;

                Dialog dialog = getDialog(PhotoDialog.this);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

}
