/*
 * Passes each finished text edit through removeNonLatinCharacters and hands the result to a
 * replaceable callback. The before-change and on-change hooks are left empty, so only
 * afterTextChanged does any work.
 */
package de.talrato.c24.base.filters;

import android.text.Editable;
import android.text.TextWatcher;

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.FormatUtilsKt;

import kotlin.jvm.functions.Function1;

public final class TextChangedWatcher implements TextWatcher {

    /**
     * Starts with the listener from getNoOpCharSequenceListener, so invoke has a non-null target
     * until a caller assigns its own listener to this public field.
     */
    public Function1 listener = NoOpCharSequenceListenerKt.getNoOpCharSequenceListener();

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public final void afterTextChanged(Editable s) {
        // The listener gets the filtered result of removeNonLatinCharacters, not the raw Editable.
        listener.invoke(FormatUtilsKt.removeNonLatinCharacters(s));
    }
}
