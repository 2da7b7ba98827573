/*
 * Reacts to each edit of the transfer note field by refreshing the input hint and the save button
 * label, then passing the current text to MoneyTransferValidator. The validator gets callbacks
 * that set or clear the note error in NoteEditorViewModel. The watcher holds the field, its
 * binding and the owning fragment, and it looks up the view model from the fragment on every
 * change. Only onTextChanged does any work; the before and after callbacks are empty.
 */
package de.talrato.c24.payment.plannedtransactions.editor.note;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputEditText;

import de.c24.bankapp.R;
import de.talrato.c24.base.util.moneyTransfer.MoneyTransferValidator;
import de.talrato.c24.payment.databinding.TransferNoteBinding;
import de.talrato.c24.payment.plannedtransactions.editor.note.viewmodel.ClearNoteErrorAction;
import de.talrato.c24.payment.plannedtransactions.editor.note.viewmodel.NoteEditorViewModel;
import de.talrato.c24.payment.plannedtransactions.editor.note.viewmodel.NoteErrorDisplay;

public final class NoteTextWatcher implements TextWatcher {
    public final TextInputEditText text;
    public final TransferNoteBinding binding;
    public final PlannedTransactionNoteFragment fragment;

    public NoteTextWatcher(final TextInputEditText text, final TransferNoteBinding binding, final PlannedTransactionNoteFragment fragment) {
        this.text = text;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Length is read from the field itself rather than from charSequence. With a 12-character
        // note, for example, the hint is formatted with "12" and the button reads save.
        int length = text.length();
        TransferNoteBinding transferNoteBinding = binding;
        PlannedTransactionNoteFragment plannedTransactionNoteFragment = fragment;
        String note = null;
        if (length > 0) {
            transferNoteBinding.transferNoteInputLayout.setHint(plannedTransactionNoteFragment.getString(R.string.money_transfer_note_hint_rest, String.valueOf(length)));
            transferNoteBinding.saveButton.setText(plannedTransactionNoteFragment.getString(R.string.save));
        } else {
            // An empty field restores the plain hint and relabels the button with the skip text.
            transferNoteBinding.transferNoteInputLayout.setHint(plannedTransactionNoteFragment.getString(R.string.money_transfer_note_hint));
            transferNoteBinding.saveButton.setText(plannedTransactionNoteFragment.getString(R.string.money_transfer_note_skip));
        }
        NoteEditorViewModel noteEditorViewModel = fragment.getViewModel();
        // A null sequence becomes an empty string, so the validator always receives a non-null
        // note.
        if (charSequence != null) {
            note = charSequence.toString();
        }
        if (note == null) {
            note = "";
        }
        MoneyTransferValidator.INSTANCE.validateInput(note, noteEditorViewModel.getApp(), new NoteErrorDisplay(noteEditorViewModel), new ClearNoteErrorAction(noteEditorViewModel));
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
