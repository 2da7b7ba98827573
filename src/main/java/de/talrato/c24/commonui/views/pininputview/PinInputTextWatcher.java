/*
 * Keeps a PinInputView in step with its text: after every edit, the full current text is pushed
 * into the view's areas, then focus moves to the position equal to the text length.
 */
package de.talrato.c24.commonui.views.pininputview;

import android.text.Editable;
import android.text.TextWatcher;

public final class PinInputTextWatcher implements TextWatcher {

    public final PinInputView pinInputView;

    public PinInputTextWatcher(PinInputView pinInputView) {
        this.pinInputView = pinInputView;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // A null Editable skips both updates.
        if (editable != null) {
            String text = editable.toString();
            int DEFAULT_VALUE = PinInputView.DEFAULT_VALUE;
            PinInputView pinInputView = this.pinInputView;
            pinInputView.updateAreas(text, true);
            // Runs after updateAreas so focus follows the refreshed content; for example, typing a
            // third character gives length 3, so focus moves to position 3.
            pinInputView.moveFocusTo(editable.length(), true);
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
