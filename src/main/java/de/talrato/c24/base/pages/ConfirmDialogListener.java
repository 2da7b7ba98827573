/*
 * Dialog button listener that closes the host fragment's current alert dialog before running the
 * positive or negative action. Each action therefore starts only after the dismiss call has been
 * made.
 */
package de.talrato.c24.base.pages;

import android.app.Dialog;

import de.talrato.c24.base.pages.dialogs.DialogActionListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Creates a button listener for a [DialogActionListener] that dismisses the current [Dialog]
 */
public final class ConfirmDialogListener implements DialogActionListener {
    public final BasePageFragment host;
    public final Function0 positiveAction;
    public final Function0 negativeAction;

    public ConfirmDialogListener(
            BasePageFragment host,
            Function0<Unit> positiveAction,
            Function0<Unit> negativeAction
    ) {
        this.host = host;
        this.positiveAction = positiveAction;
        this.negativeAction = negativeAction;
    }

    @Override
    public final void onPrimaryAction() {
        Dialog alertDialog = host.getAlertDialog();
        // Dismissing is skipped when the host holds no alert dialog, but the positive action still
        // runs.
        if (alertDialog != null) alertDialog.dismiss();
        positiveAction.invoke();
    }

    @Override
    public final void onSecondaryAction() {
        Dialog alertDialog = host.getAlertDialog();
        // The same null check applies here, so the negative action runs whether or not a dialog
        // was open.
        if (alertDialog != null) alertDialog.dismiss();
        negativeAction.invoke();
    }
}
