/*
 * Handles the two buttons of the add-account fragment's alert dialog. Both buttons first dismiss
 * the fragment's dialog when it has one. The primary button then runs the callback given at
 * construction, and the secondary button asks the fragment's view model to submit.
 */
package de.talrato.c24.pages.banking.startpage.sheets.addAccountSheet;

import android.app.Dialog;


import de.talrato.c24.base.pages.dialogs.DialogActionListener;
import de.talrato.c24.pages.banking.startpage.sheets.addAccountSheet.viewModel.AddAccountSheetViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AddAccountDialogListener implements DialogActionListener {
    /**
     * Read on every button press, so getAlertDialog reflects the dialog current at that moment
     * rather than at construction.
     */
    public final AddAccountBottomSheetFragment fragment;
    /**
     * Run only by the primary action, never by the secondary.
     */
    public final Function0<Unit> callback;

    public AddAccountDialogListener(AddAccountBottomSheetFragment fragment, Function0<Unit> callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override // de.talrato.c24.base.pages.dialogs.DialogActionListener
    public final void onPrimaryAction() {
        Dialog alertDialog = this.fragment.getAlertDialog();
        // getAlertDialog may return null; the check skips only the dismiss, so the callback still
        // runs without a shown dialog.
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        this.callback.invoke();
    }

    @Override // de.talrato.c24.base.pages.dialogs.DialogActionListener
    public final void onSecondaryAction() {
        // Dismissal happens before submit is called, so the dialog is already closed when
        // submitting starts.
        AddAccountBottomSheetFragment addAccountBottomSheetFragment = this.fragment;
        Dialog alertDialog = addAccountBottomSheetFragment.getAlertDialog();
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        AddAccountSheetViewModel addAccountSheetViewModel = addAccountBottomSheetFragment.getViewModel();
        // Launch the submit coroutine in the view model's scope.
        addAccountSheetViewModel.submit();
    }
}
