/*
 * Passes every text edit on the personal information page to that page's view model: each change
 * launches a coroutine in the view model's own scope that emits the new text. The before and after
 * callbacks do nothing.
 */
package de.talrato.c24.signup.pages.account.personalinformation;

import android.text.Editable;
import android.text.TextWatcher;
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils;
import de.talrato.c24.signup.pages.account.personalinformation.viewmodel.EmitTextAction;
import de.talrato.c24.signup.pages.account.personalinformation.viewmodel.PersonalInformationViewModel;

import androidx.lifecycle.ViewModelKt;

public final class PersonalInformationTextWatcher implements TextWatcher {

    public final AccountPersonalInformationFragment fragment;

    public PersonalInformationTextWatcher(AccountPersonalInformationFragment fragment) {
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
        // A null text is ignored, so no coroutine is launched for it.
        if (charSequence != null) {
            // The view model is fetched anew on each change instead of being cached in the
            // watcher.
            PersonalInformationViewModel viewModel = fragment.getViewModel();
            // Throws NullPointerException at once if the fragment returns no view model, before
            // any coroutine is started.
            viewModel.getClass();
            // Hands the new text to the view model in its coroutine scope
            CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new EmitTextAction(viewModel, charSequence, null), 3);
        }
    }
}
