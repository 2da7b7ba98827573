/*
 * Validates the card label as the user types: each text change is checked, and the resulting error
 * message, or null when the label passes, is pushed into a LiveData of the view model taken from
 * the fragment.
 */
package de.talrato.c24.payment.cardorder.name;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.MutableLiveData;

import de.c24.bankapp.R;
import de.talrato.c24.base.util.TextValidator;
import de.talrato.c24.payment.cardorder.name.viewmodel.CardOrderNameOnCardViewModel;

public final class CardLabelTextWatcher implements TextWatcher {
    public final CardOrderNameFragment fragment;

    public CardLabelTextWatcher(CardOrderNameFragment fragment) {
        this.fragment = fragment;
    }

    public final void afterTextChanged(Editable editable) {
    }

    public final void beforeTextChanged(CharSequence cs, int start, int count, int after) {
    }

    /**
     * The checks run in a fixed order, so a label with a non-letter character shows the character
     * error even if it is also too long. For example, 31 letters gives the length error and 30
     * letters gives null.
     */
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        CardOrderNameOnCardViewModel viewModel = this.fragment.getViewModel();
        // A null sequence is treated as empty, so the validator and the length check never receive
        // null.
        if (text == null) {
            text = "";
        }
        MutableLiveData<String> cardLabelError = viewModel.getLoadingState();
        // invalid characters first, then a label longer than 30 characters
        cardLabelError.setValue(!TextValidator.INSTANCE.isLettersOnly(text)
                ? viewModel.getApp().getString(R.string.card_order_start_card_label_error)
                : text.length() > 30
                ? viewModel.getApp().getString(R.string.card_order_start_card_label_error_lenght) : null);
    }
}
