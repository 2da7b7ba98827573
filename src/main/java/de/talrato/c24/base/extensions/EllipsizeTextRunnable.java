/*
 * Sets up a TextView's line limit and end ellipsis from how much of the text overflows a single
 * line, then sets the text. It measures prefixes with the view's paint against getMeasuredWidth(),
 * so it only gives a meaningful result once the view has been measured. With a width of 0, the
 * loop stops at once and the whole text counts as overflow.
 */
package de.talrato.c24.base.extensions;

import android.os.Build;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import kotlin.text.StringsKt;

public final class EllipsizeTextRunnable implements Runnable {
    public final String text;
    public final TextView textView;
    public final int minOverflowChars;
    public final int multiLineCount;

    @Override
    public final void run() {
        // Splits on single spaces only. Text with no space, including the empty string, yields one
        // element and is therefore always limited to one line.
        List words = StringsKt.split((CharSequence) text, new String[]{" "}, false, 0);
        // Find the first prefix length of the text that no longer fits into the view's width
        int fittingEnd = 1;
        while (fittingEnd <= text.length()
                && textView.getPaint().measureText(text, 0, fittingEnd) < textView.getMeasuredWidth()) {
            fittingEnd++;
        }
        // Overflow is the number of characters beyond the longest fitting prefix. Example: 20
        // characters where 12 fit leaves fittingEnd at 13, giving 20 - 12 = 8; with
        // minOverflowChars 5 and more than one word, the limit is multiLineCount. If every prefix
        // fits, fittingEnd ends at length + 1 and the overflow is 0.
        textView.setMaxLines(words.size() != 1 && text.length() - (fittingEnd - 1) >= minOverflowChars
                ? multiLineCount : 1);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The simple break strategy only applies on API 29 and above.
            textView.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
        }
        // The ellipsis and text are applied after the line limit, so the first layout of the new
        // text already uses the chosen line count.
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setText(text);
    }

    /**
     * Only text, textView and the two counts are stored; the view argument is not kept.
     */
    public EllipsizeTextRunnable(View view, String text, TextView textView, int minOverflowChars, int multiLineCount) {
        this.text = text;
        this.textView = textView;
        this.minOverflowChars = minOverflowChars;
        this.multiLineCount = multiLineCount;
    }
}
