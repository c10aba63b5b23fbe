package com.telrolin.calendar.widget;

import android.content.Context;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import java.util.Calendar;

/**
 * The content of the "pick a date" dialog: a date picker at the given day, with confirm and
 * cancel. Both end the dialog through onFinish; confirm first hands the picked day to onAffirm.
 */
public class CalendarMonthDialog extends LinearLayout {
    private DialogGLCOnclickListener listener;

    public interface DialogGLCOnclickListener {
        void onAffirm(Calendar calendar);

        void onFinish();
    }

    public CalendarMonthDialog(Context context, Calendar calendar) {
        super(context);
        setOrientation(VERTICAL);
        DatePicker picker = new DatePicker(context);
        picker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        addView(picker);
        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText("取消");
        Button confirm = new Button(context);
        confirm.setText("确定");
        buttons.addView(cancel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(buttons);
        cancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onFinish();
            }
        });
        confirm.setOnClickListener(v -> {
            if (listener != null) {
                Calendar picked = Calendar.getInstance();
                picked.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                listener.onAffirm(picked);
                listener.onFinish();
            }
        });
    }

    public void setDialogGLCOnclickListener(DialogGLCOnclickListener listener) {
        this.listener = listener;
    }
}
