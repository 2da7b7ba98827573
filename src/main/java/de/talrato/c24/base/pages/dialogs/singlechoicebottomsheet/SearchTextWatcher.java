/*
 * Forwards each text change from an editable field to the owning fragment's view model as a
 * trimmed filter string; the before and after callbacks do nothing.
 */
package de.talrato.c24.base.pages.dialogs.singlechoicebottomsheet;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.text.StringsKt;

public final class SearchTextWatcher implements TextWatcher {
	public final SingleChoiceBottomSheetDialogFragment fragment;

	public SearchTextWatcher(SingleChoiceBottomSheetDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void afterTextChanged(Editable editable) {
	}

	@Override
	public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
		SingleChoiceBottomSheetViewModel viewModel = fragment.getViewModel();
		String obj;
		// A null sequence or a null toString result sends null to filterItems; otherwise leading
		// and trailing whitespace is dropped, so "  abc " filters as "abc".
		if (charSequence != null && (obj = charSequence.toString()) != null) {
			obj = StringsKt.trim(obj).toString();
		} else {
			obj = null;
		}
		viewModel.filterItems(obj);
	}
}
