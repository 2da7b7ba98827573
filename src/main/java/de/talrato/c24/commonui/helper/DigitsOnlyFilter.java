package de.talrato.c24.commonui.helper;

import android.text.InputFilter;
import android.text.Spanned;

public final class DigitsOnlyFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        // One non-digit rejects the whole inserted range, and null accepts it unchanged. Deletions
        // have an empty range and pass.
        for (int i5 = i; i5 < i2; i5++) {
            if (!Character.isDigit(charSequence.charAt(i5))) {
                return "";
            }
        }
        return null;
    }
}
