/*
 * Reacts to each edit of the account name field by storing a whitespace-normalized copy of the
 * text in the fragment's view model and publishing a new AccountEditState through its
 * resultLiveData. That state carries a flag saying whether the name is usable, plus an error
 * message or null.
 */
package de.talrato.c24.pages.banking.accountEdit;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.LiveData;

import de.c24.bankapp.R;
import de.talrato.c24.base.data.accountEdit.AccountEditState;
import de.talrato.c24.base.util.TextValidator;
import de.talrato.c24.commonUiCompose.components.buttons.ButtonsKt;
import de.talrato.c24.pages.banking.accountEdit.viewmodel.AccountEditViewModel;

public final class AccountNameTextWatcher implements TextWatcher {

	public final AccountEditFragment fragment;

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
		// do nothing
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		final AccountEditViewModel viewModel = this.fragment.getViewModel();
		String str;
		String newText = ButtonsKt.normalizeWhitespace(s);
		viewModel.getClass();
		// The text is normalized again before it is stored, and the stored accountName is what the
		// validation below reads.
		viewModel.accountName = ButtonsKt.normalizeWhitespace(newText);
		LiveData h0Var = viewModel.resultLiveData;
		String str2 = viewModel.accountName;
		TextValidator.INSTANCE.getClass();
		// A name that passes isSymbolChar gets no error message. Otherwise the message embeds the
		// sanitize result, bounded by the build's max length, and the fallback string is used when
		// sanitize returns null or the formatted string is null.
		if (TextValidator.isSymbolChar(str2)) {
			str = null;
		} else {
			String sanitize = TextValidator.sanitize(viewModel.buildProvider.getMaxLength(), str2);
			if (sanitize != null) {
				String string = viewModel.getApp().getString(R.string.banking_edit_edit_account_name_error, sanitize);
				if (string == null) {
					string = viewModel.getApp().getString(R.string.banking_edit_edit_account_name_error_fallback);
				}
				str = string;
			} else {
				str = viewModel.getApp().getString(R.string.banking_edit_edit_account_name_error_fallback);
			}
		}
		// The flag is true only for a non-empty name that passes isSymbolChar, so an empty name is
		// never flagged as usable.
		h0Var.setValue(new AccountEditState(null, null, null, null, Boolean.valueOf(str2.length() > 0 && TextValidator.isSymbolChar(str2)), str, null, 79, null));
	}

	@Override
	public final void afterTextChanged(Editable s) {
		// do nothing
	}

	public AccountNameTextWatcher(AccountEditFragment fragment) {
		this.fragment = fragment;
	}
}
