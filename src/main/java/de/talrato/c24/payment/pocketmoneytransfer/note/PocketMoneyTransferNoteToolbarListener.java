/*
 * Handles toolbar taps on the transfer note screen. Back and close both hide the soft keyboard,
 * then hand the current note text and the shared transfer data to the note view model's close
 * handler. Info and search taps do nothing.
 */
package de.talrato.c24.payment.pocketmoneytransfer.note;

import android.text.Editable;

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.payment.databinding.TransferNoteBinding;
import de.talrato.c24.payment.pocketmoneytransfer.note.viewmodel.PocketMoneyTransferNoteViewModel;
import de.talrato.c24.payment.pocketmoneytransfer.viewmodel.PocketMoneyTransferViewModel;

public final class PocketMoneyTransferNoteToolbarListener implements C24ToolbarView.ToolbarListener {
    public final PocketMoneyTransferNoteFragment fragment;
    public final TransferNoteBinding binding;

    public PocketMoneyTransferNoteToolbarListener(PocketMoneyTransferNoteFragment fragment, TransferNoteBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onBackClicked() {
        onCloseClicked();
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onCloseClicked() {
        PocketMoneyTransferNoteFragment pocketMoneyTransferNoteFragment = this.fragment;
        // The keyboard is hidden first, so it is gone before the view model handles the close.
        pocketMoneyTransferNoteFragment.getKeyboardManager().hideKeyboard(pocketMoneyTransferNoteFragment, pocketMoneyTransferNoteFragment.requireActivity());
        PocketMoneyTransferNoteViewModel viewModel = pocketMoneyTransferNoteFragment.getViewModel();
        // The raw Editable is passed rather than a string, leaving conversion and empty-note
        // handling to the view model.
        Editable text = this.binding.transferNote.getText();
        PocketMoneyTransferViewModel transferViewModel = pocketMoneyTransferNoteFragment.getTransferViewModel();
        // Without a transfer view model, null transfer data is passed instead.
        viewModel.onCloseClicked(text, transferViewModel != null ? transferViewModel.getTransferData() : null);
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onInfoCLicked() {
    }

    @Override // de.talrato.c24.commonui.views.toolbar.C24ToolbarView.ToolbarListener
    public final void onSearchClicked() {
    }
}
