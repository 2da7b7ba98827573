/*
 * Text watcher for the card label input that passes every text change to the fragment's
 * CardLabelViewModel. Each change launches a coroutine of its own in the view model's scope,
 * running LabelErrorUpdater with the new text. The before and after callbacks are left empty.
 */
package de.talrato.c24.payment.cardlabel;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.ViewModelKt;

import de.talrato.c24.payment.cardlabel.viewmodel.CardLabelViewModel;
import de.talrato.c24.payment.cardlabel.viewmodel.LabelErrorUpdater;
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils;

public final class CardLabelTextWatcher implements TextWatcher {
    public final CardLabelChangeFragment fragment;

    public CardLabelTextWatcher(CardLabelChangeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The view model is looked up through the fragment on every keystroke and is not stored in
        // this watcher.
        CardLabelViewModel viewModel = this.fragment.getViewModel();
        // A null sequence is replaced by an empty string, so LabelErrorUpdater always receives
        // non-null text.
        CharSequence text = s == null ? "" : s;
        // Runs the label update in the view model's scope with default context and start.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new LabelErrorUpdater(viewModel, text), 3);
    }
}
