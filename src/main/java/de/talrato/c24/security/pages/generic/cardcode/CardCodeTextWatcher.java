/*
 * Reacts to each edit of the card code field by updating the fragment's CardCodeViewModel. It
 * compares the typed length with the length required by the current CardTypeState and clears any
 * error message shown so far.
 */
package de.talrato.c24.security.pages.generic.cardcode;

import android.text.Editable;
import android.text.TextWatcher;

import de.talrato.c24.security.pages.generic.cardcode.viewmodel.CardCodeViewModel;
import de.talrato.c24.security.pages.generic.cardcode.viewmodel.CardTypeState;

public final class CardCodeTextWatcher implements TextWatcher {
    public final CardCodeFragment page;

    public CardCodeTextWatcher(CardCodeFragment cardCodeFragment) {
        this.page = cardCodeFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The view model is fetched on every change, not cached in the constructor.
        CardCodeViewModel cardCodeViewModel = (CardCodeViewModel) this.page.getViewModel();
        String cardCode = String.valueOf(charSequence);
        // The code is complete once it has the length expected for the current card type.
        CardTypeState cardTypeState = cardCodeViewModel.getCardType().getValue();
        // With a cardCodeInputLength of 3, the text "123" gives true and "12" gives false. If no
        // card type has been set yet, the result is always false.
        cardCodeViewModel.getContactDialog().setValue(cardTypeState != null && cardCode.length() == cardTypeState.cardCodeInputLength);
        // Any edit clears the error, even when the code is still incomplete.
        cardCodeViewModel.getErrorMessage().setValue(null);
    }
}
