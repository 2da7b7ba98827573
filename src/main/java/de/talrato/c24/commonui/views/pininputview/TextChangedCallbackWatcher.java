/*
 * Adapts TextWatcher to a Kotlin four-argument function. Only onTextChanged does work: it forwards
 * the text and its three counts, with the ints boxed.
 */
package de.talrato.c24.commonui.views.pininputview;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function4;

public final class TextChangedCallbackWatcher implements TextWatcher {

    public final Function4 callback;

    public TextChangedCallbackWatcher(Function4 callback) {
        this.callback = callback;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Typing "7" into an empty field invokes callback("7", 0, 0, 1): start 0, nothing
        // replaced, one character added.
        this.callback.invoke(charSequence, Integer.valueOf(start), Integer.valueOf(before), Integer.valueOf(count));
    }
}
