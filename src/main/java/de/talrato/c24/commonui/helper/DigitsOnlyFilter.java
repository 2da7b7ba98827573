/*
 * An InputFilter that lets text in only when every inserted character is a digit.
 */
package de.talrato.c24.commonui.helper;

import android.text.InputFilter;
import android.text.Spanned;

public final class DigitsOnlyFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int destStart, int destEnd) {
        // Only the inserted range start to end is checked. An empty insertion, such as a deletion,
        // skips the loop and is accepted.
        for (int index = start; index < end; index++) {
            // Character.isDigit also accepts Unicode digits from other scripts, not only 0 to 9.
            if (!Character.isDigit(charSequence.charAt(index))) {
                // Returning "" drops the whole insertion. For example, pasting "12a" inserts
                // nothing, not "12".
                return "";
            }
        }
        // null tells the framework to keep the inserted text unchanged.
        return null;
    }
}
