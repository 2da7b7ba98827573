package de.talrato.c24.signup.pages.account.promotions;

import android.text.Editable;
import android.text.TextWatcher;

import de.talrato.c24.signup.databinding.PromoCodeInputBinding;

public final class PromotionsTextWatcher implements TextWatcher {
    public final PromoCodeInputBinding binding;

    public PromotionsTextWatcher(PromoCodeInputBinding promoCodeInputBinding) {
        this.binding = promoCodeInputBinding;
    }

    /**
     * Only onTextChanged reacts; the other two callbacks do nothing.
     */
    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // charSequence is the whole current text: add is enabled whenever any text remains,
        // and disabled once the field is empty.
        this.binding.addButton.setEnabled(charSequence != null && charSequence.length() > 0);
    }
}
