/*
 * Callbacks an onboarding screen sends to whatever handles it: back and next navigation, the
 * choice of a partner icon, and text input passed as a plain string.
 */
package de.talrato.c24.account.pages.cashback.activation.onboarding.viewmodel;

import de.talrato.c24.base.data.cashback.CashbackPartnerIcon;

public interface OnboardingActions {
    void onBackPressed();

    void onNextButtonClicked();

    void onPartnerIconSelected(CashbackPartnerIcon cashbackPartnerIcon);

    void onTextChanged(String str);
}
