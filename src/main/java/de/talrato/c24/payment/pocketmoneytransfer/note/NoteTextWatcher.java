/*
 * Reacts to each edit of the transfer note field by updating the input hint and the save button
 * label, then validating the note with the shared money-transfer validator. When text is present,
 * the hint is formatted with the current character count and the button reads save. When the field
 * is empty, the button offers skip. Validation errors and their clearing are routed back to the
 * note view model through handler objects built on each change.
 */
package de.talrato.c24.payment.pocketmoneytransfer.note;

import android.app.Application;
import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputEditText;

import de.c24.bankapp.R;
import de.talrato.c24.base.util.moneyTransfer.MoneyTransferValidator;
import de.talrato.c24.payment.databinding.TransferNoteBinding;
import de.talrato.c24.payment.pocketmoneytransfer.note.viewmodel.ClearErrorAction;
import de.talrato.c24.payment.pocketmoneytransfer.note.viewmodel.ErrorMessageHandler;
import de.talrato.c24.payment.pocketmoneytransfer.note.viewmodel.PocketMoneyTransferNoteViewModel;

public final class NoteTextWatcher implements TextWatcher {
    public final TextInputEditText textField;
    public final TransferNoteBinding binding;
    public final PocketMoneyTransferNoteFragment fragment;

    public NoteTextWatcher(TextInputEditText textInputEditText, TransferNoteBinding transferNoteBinding, PocketMoneyTransferNoteFragment pocketMoneyTransferNoteFragment) {
        this.textField = textInputEditText;
        this.binding = transferNoteBinding;
        this.fragment = pocketMoneyTransferNoteFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        TextInputEditText textField = this.textField;
        int length = textField.length();
        TransferNoteBinding binding = this.binding;
        PocketMoneyTransferNoteFragment fragment = this.fragment;
        // Example: typing "abc" gives length 3, so the hint is formatted with "3" and the button
        // reads save. Deleting everything falls to the else branch, which sets the plain hint and
        // the skip label.
        if (length > 0) {
            binding.transferNoteInputLayout.setHint(fragment.getString(R.string.money_transfer_note_hint_rest, String.valueOf(length)));
            binding.saveButton.setText(fragment.getString(R.string.save));
        } else {
            binding.transferNoteInputLayout.setHint(fragment.getString(R.string.money_transfer_note_hint));
            binding.saveButton.setText(fragment.getString(R.string.money_transfer_note_skip));
        }
        PocketMoneyTransferNoteViewModel viewModel = fragment.getViewModel();
        Editable text = textField.getText();
        String note;
        // A null Editable falls back to an empty note, so the validator always receives a non-null
        // string.
        if (text == null || (note = text.toString()) == null) {
            note = "";
        }
        Application app = viewModel.getApp();
        // Fresh handler objects wrap the view model on every change, and the validator decides
        // which one to call.
        ClearErrorAction clearErrorAction = new ClearErrorAction(viewModel);
        ErrorMessageHandler errorMessageHandler = new ErrorMessageHandler(viewModel);
        MoneyTransferValidator.INSTANCE.validateInput(note, app, errorMessageHandler, clearErrorAction);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
