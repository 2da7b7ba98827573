/*
 * Runs an optional callback when a dialog is cancelled, carrying an int kind alongside it.
 */
package de.talrato.c24.base.pages;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

/**
 * Creates a cancel listener from a nullable lambda
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final Function0 callback;

    public DialogCancelListener(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Every branch behaves alike: whether kind is 0, 1 or any other value, the callback runs
        // once if set. A null callback makes cancelling a no-op.
        switch (kind) {
            case 0:
                Function0 callback1 = callback;
                if (callback1 != null) callback1.invoke();
                break;
            case 1:
                Function0 callback2 = callback;
                if (callback2 != null) callback2.invoke();
                break;
            default:
                Function0 callback3 = callback;
                if (callback3 != null) callback3.invoke();
                break;
        }
    }
}
