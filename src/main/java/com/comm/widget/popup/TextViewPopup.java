/*
 * Shows a centered popup from the txt_popup_window layout that displays the moon_context string
 * with widened paragraph spacing and closes when hly_tv_know is tapped. onCreateContentView stores
 * the inflated root in the view field, and the constructor passes it to initData to find the text
 * and button views. The static setParagraphSpacing does the text formatting and takes any
 * TextView.
 */
package com.comm.widget.popup;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.comm.widget.R;
import com.comm.widget.flow.CommonFlowLayout;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;
import razerdp.util.animation.ScaleConfig;

import callback.ResultCallback;

public class TextViewPopup extends BasePopupWindow {

    private Context mContext;
    private ResultCallback mItemListener;
    public CommonFlowLayout flowLayout;
    public View view;

    public TextViewPopup(Context context, ResultCallback itemListener) {
        super(context);
        setContentView(onCreateContentView());
        mContext = context;
        mItemListener = itemListener;
        // view is only assigned in onCreateContentView, which runs right after super(context).
        initData(view);
    }

    private void initData(View mView) {
        TextView hly_tv_know;
        TextView txtContext;
        hly_tv_know = mView.findViewById(R.id.hly_tv_know);
        txtContext = mView.findViewById(R.id.txtContext);
        // Space and gap are multiplied by screen density inside setParagraphSpacing, so 20 and 10
        // act as dp values.
        setParagraphSpacing(mContext, txtContext, mContext.getResources().getString(R.string.moon_context), 20, 10);
        hly_tv_know.setOnClickListener((v) -> {
            dismiss();
        });
    }

    private List<String> mPlaces;
    private int mCurrentPos;

    public View onCreateContentView() {
        view = createPopupById(R.layout.txt_popup_window);
        return view;
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withScale(new ScaleConfig().from(Direction.CENTER)
                .to(Direction.IDLE)).toDismiss();
    }

    @Override
    public Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withScale(new ScaleConfig().from(Direction.IDLE)
                .to(Direction.CENTER))
                .toShow();
    }

    public void setShowPopupWindow(View mView) {
        showPopupWindow(mView);
        setAlignBackground(true);
    }

    // Adds extra spacing between paragraphs by placing a thin image span after each line break
    public static void setParagraphSpacing(Context context, TextView textView, String text, int space, int gap) {
        if (!text.contains("\n")) {
            textView.setText(text);
        } else {
            // Each line break gains a following carriage return that serves as the placeholder
            // character for the spacer image; "A\nB" becomes "A\n\rB".
            text = text.replace("\n", "\n\r");
            // The first index is recorded unconditionally because this branch guarantees a line
            // break; for "A\n\rB" it is 1, the next search from 3 returns -1, and the list is [1].
            int firstIndex = text.indexOf("\n\r");
            List<Integer> indexArray = new ArrayList<>();
            indexArray.add(firstIndex);
            while (firstIndex != -1) {
                firstIndex = text.indexOf("\n\r", firstIndex + 2);
                if (firstIndex != -1) {
                    indexArray.add(firstIndex);
                }
            }
            float lineHeight = textView.getLineHeight();
            SpannableString wordtoSpan = new SpannableString(text);
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.paragraph_space);
            float scale = context.getResources().getDisplayMetrics().density;
            // The spacer is 1 pixel wide and its height sets the extra space: with a line height
            // of 50 px, density 3, space 20 and gap 10 it is (50 - 30) / 1.2 + 30 = 46.67,
            // truncated to 46 px.
            drawable.setBounds(0, 0, 1, (int) ((lineHeight - gap * scale) / 1.2 + (space - gap) * scale));

            for (int index : indexArray) {
                ImageSpan span = new ImageSpan(drawable);
                // The span covers the \r at index + 1, so the image takes that character's place;
                // every span shares this one drawable and its bounds.
                wordtoSpan.setSpan(span, index + 1, index + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            textView.setText(wordtoSpan);
        }
    }
}
