/*
 * Adapts a Kotlin String callback to Android's TextWatcher. Only afterTextChanged acts: it passes
 * the whole current text once per change, including changes set from code.
 */
package net.melviren.android.bank.sdk.capture.digitalinvoice.details;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextChangeWatcher implements TextWatcher {

    /**
     * Java code implementing this function must return Unit.INSTANCE.
     */
    public final Function1<? super String, Unit> callback;

    public TextChangeWatcher(final Function1<? super String, Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
        // nothing to do
    }

    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        // nothing to do
    }

    @Override
    public final void afterTextChanged(final Editable s) {
        // A null Editable would arrive as the text null, because String.valueOf(Object) is the
        // overload chosen.
        callback.invoke(String.valueOf(s));
    }
}
