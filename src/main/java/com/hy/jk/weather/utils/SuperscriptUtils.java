/*
 * Raises characters with SuperscriptSpan, either the first and last "。" of a TextView's current
 * text or the final character of a given string. The result is written back to the TextView.
 */
package com.hy.jk.weather.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.SuperscriptSpan;
import android.widget.TextView;

public class SuperscriptUtils {


    private static void setSuperscript(SpannableStringBuilder spannableStringBuilder, int start, int end) {
        SuperscriptSpan superscriptSpan = new SuperscriptSpan();
        spannableStringBuilder.setSpan(superscriptSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }


    public static void superscriptPeriods(TextView mTextView) {
        CharSequence charSequence = mTextView.getText();

        // The builder ends up holding a copy of the current text; the TextView itself changes only
        // at the final setText.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(charSequence);
        spannableStringBuilder.clear();
        spannableStringBuilder.append(charSequence);

        String regex = "。";

        // Only the first and last occurrences get a span: periods between them stay as they are,
        // and text without one is set back unchanged.
        int startIndex = charSequence.toString().indexOf(regex);


        if (startIndex != -1) {
            setSuperscript(spannableStringBuilder, startIndex, startIndex + 1);
        }

        int lastIndex = charSequence.toString().lastIndexOf(regex);

        if (lastIndex != -1) {
            setSuperscript(spannableStringBuilder, lastIndex, lastIndex + 1);
        }

        mTextView.setText(spannableStringBuilder);
    }


    public static void setSuperscriptLastChar(TextView mTextView, String value) {
        // Blank, null or "null" values leave the TextView as it is. Example: "25°" is shown with
        // "°" raised.
        if (!CommonUiUtils.isEmptyString(value)) {
            SuperscriptSpan superscriptSpan = new SuperscriptSpan();
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(value);
            spannableStringBuilder.setSpan(superscriptSpan, value.length() - 1, value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTextView.setText(spannableStringBuilder);
        }
    }
}
