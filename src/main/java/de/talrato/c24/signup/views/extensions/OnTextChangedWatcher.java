/*
 * Adapts a Kotlin one-argument function to Android's TextWatcher. Only onTextChanged does any
 * work: it hands the action the full current text as a String. The before and after hooks are left
 * empty.
 */
package de.talrato.c24.signup.views.extensions;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Calls the given action with the new text whenever the text changes.
 */
public final class OnTextChangedWatcher implements TextWatcher {
    /**
     * The callback run on each text change. Its return value, if any, is discarded.
     */
    public final Function1<? super String, ?> action;

    public OnTextChangedWatcher(Function1<? super String, ?> function1) {
        super();
        this.action = function1;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // A null sequence skips the action, so the callback never receives null. It gets the whole
        // new text, not just the changed range given by start and count.
        if (charSequence != null) {
            this.action.invoke(charSequence.toString());
        }
    }
}
