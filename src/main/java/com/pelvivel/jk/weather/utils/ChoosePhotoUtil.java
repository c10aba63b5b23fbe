/*
 * Shows a bottom-anchored dialog with three choices: pick from photos, take a photo, or cancel.
 * Each tap goes to a click listener object that is handed this helper. The constructor only stores
 * the context and callback, and the dialog and its views are built fresh on every showDialog call.
 */
package com.pelvivel.jk.weather.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import c.p.a.a.p.CancelPhotoClickListener;
import c.p.a.a.p.PickPhotoClickListener;
import c.p.a.a.p.TakePhotoClickListener;

import com.pelvivel.jk.weather.R;

/**
 * <p>Description:图片获取
 */
public class ChoosePhotoUtil {
    public ChooseDilogListener listener;

    public Dialog chooseDialog;

    public TextView fromPic;

    public TextView takePhoto;

    public TextView cancel;

    /**
     * This field is static, so all instances share it. The context from the most recently
     * constructed helper is the one every showDialog call uses.
     */
    public static Context mContext;


    public ChoosePhotoUtil(Context context, ChooseDilogListener dilogListener) {
        ChoosePhotoUtil.mContext = context;
        this.listener = dilogListener;
    }

    /**
     * Inflates the dialog layout and binds the three option views. These fields stay null until
     * this method runs.
     */
    private View ShowView(Context context) {
        View view =
                LayoutInflater.from(context).inflate(R.layout.layout_getphoto_dialog, null);
        fromPic = (TextView) view.findViewById(R.id.fromphoto);
        takePhoto = (TextView) view.findViewById(R.id.takephoto);
        cancel = (TextView) view.findViewById(R.id.btn_cancel);

        return view;
    }

    public void showDialog() {
        chooseDialog = new Dialog(mContext, R.style.dialog_style);
        // ShowView has to run here, before the listeners below are attached, because it is what
        // assigns fromPic, takePhoto and cancel.
        chooseDialog.setContentView(ShowView(mContext));
        Window window = chooseDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//可设置dialog的位置
        window.setWindowAnimations(R.style.dialogWindowAnim); // 添加动画
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        chooseDialog.setCanceledOnTouchOutside(true);

        fromPic.setOnClickListener(new PickPhotoClickListener(this));
        takePhoto.setOnClickListener(new TakePhotoClickListener(this));
        cancel.setOnClickListener(new CancelPhotoClickListener(this));
        chooseDialog.show();
    }
}
