/*
 * Reacts to edits of the transfer note field. After each change it switches the field hint and the
 * save button label between an empty and a filled state. It then passes the current note to
 * MoneyTransferValidator, with callbacks bound to the fragment's NoteViewModel. Only
 * afterTextChanged does any work; the other two TextWatcher callbacks are empty. The character
 * count is read from input but shown through binding, so both must refer to the same field.
 */
package de.talrato.c24.payment.moneytransfer.note;

import android.app.Application;
import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputEditText;

import de.c24.bankapp.R;
import de.talrato.c24.base.util.moneyTransfer.MoneyTransferValidator;
import de.talrato.c24.payment.databinding.TransferNoteBinding;
import de.talrato.c24.payment.moneytransfer.note.viewmodel.ClearErrorAction;
import de.talrato.c24.payment.moneytransfer.note.viewmodel.ErrorMessageListener;
import de.talrato.c24.payment.moneytransfer.note.viewmodel.NoteViewModel;

/**
 * Custom TextWatcher for the TextInputEditText
 */
public final class NoteTextWatcher implements TextWatcher {
	public final MoneyTransferNoteFragment fragment;
	public final TextInputEditText input;
	public final TransferNoteBinding binding;

	public NoteTextWatcher( MoneyTransferNoteFragment fragment, TextInputEditText input, TransferNoteBinding binding ) {
		this.fragment = fragment;
		this.input = input;
		this.binding = binding;
	}

	@Override
	public final void beforeTextChanged( CharSequence s, int start, int count, int after ) {
	}

	@Override
	public final void onTextChanged( CharSequence s, int start, int before, int count ) {
	}

	@Override
	public final void afterTextChanged( Editable editable ) {
		// The count comes from input rather than from the Editable argument. For example, 12 typed
		// characters make the hint formatted with "12".
		int numberOfWrittenCharacters = input.length();
		if ( numberOfWrittenCharacters > 0 ) {
			binding.transferNoteInputLayout.setHint( fragment.getString( R.string.money_transfer_note_hint_rest, String.valueOf( numberOfWrittenCharacters ) ) );
			binding.saveButton.setText( fragment.getString( R.string.save ) );
		} else {
			binding.transferNoteInputLayout.setHint( fragment.getString( R.string.money_transfer_note_hint ) );
			binding.saveButton.setText( fragment.getString( R.string.money_transfer_note_skip ) );
		}
		// The view model is fetched anew on each edit, so the watcher keeps no view model state of
		// its own.
		NoteViewModel viewModel = fragment.getViewModel();
		Editable text = input.getText();
		// getText may return null, so the validator receives an empty string instead of null.
		String note = text != null ? text.toString() : "";
		Application app = viewModel.getApp();
		// Both callbacks are created fresh on each keystroke and wrap the same view model, so any
		// result the validator reports ends up there.
		ClearErrorAction clearErrorAction = new ClearErrorAction( viewModel );
		ErrorMessageListener errorMessageListener = new ErrorMessageListener( viewModel );
		MoneyTransferValidator.INSTANCE.validateInput( note, app, errorMessageListener, clearErrorAction );
	}
}
