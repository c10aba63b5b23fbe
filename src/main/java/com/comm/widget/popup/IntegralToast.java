/*
 * Shows a centered short toast built from the ask_ok_toast layout that displays an integral as "+"
 * followed by the value. Constructing an IntegralToast shows it at once, and updateIntegral stores
 * a new value and shows a fresh toast. Each showToast call inflates its own layout and sizes
 * rootView to 120 by 100 dp through dpToPx.
 */
package com.comm.widget.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.comm.widget.R;

public class IntegralToast {

    private Context context;
    private String integral;

    public IntegralToast(Context context, String integral) {
        this.context = context;
        this.integral = integral;
        showToast(context);
    }

    /**
     * dp转px
     */
    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel; at density 2.75, 120 dp
        // gives 330 + 0.5, cast to 330, and 100 dp gives 275.
        return (int) (dp * density + 0.5f);
    }

    public void updateIntegral(Context context, String integral) {
        this.integral = integral;
        showToast(context);
    }

    public void showToast(Context context) {
        Toast toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout mToastLayout = (LinearLayout) inflater.inflate(R.layout.ask_ok_toast, null);
        TextView mTextView = mToastLayout.findViewById(R.id.hly_tv_correct);
        LinearLayout mLinearLayout = mToastLayout.findViewById(R.id.rootView);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dpToPx(context,120F),dpToPx(context,100F));
        mLinearLayout.setLayoutParams(layoutParams);
        mTextView.setText("+" + integral);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(mToastLayout);
        toast.show();

    }
}
