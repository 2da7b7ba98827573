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
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // i3 is how many characters were just inserted: typing or pasting enables add, while a
        // pure deletion disables it even if text remains.
        this.binding.addButton.setEnabled(i3 > 0);
    }
}
