/*
 * Chooses the promo button label from two flags, but only while the promo repository has no
 * current promo code. Once a code exists, the label is null. Both flags together give the combined
 * promo-and-referral text, a single flag gives its own text, and neither flag gives null.
 */
package de.talrato.c24.signup.pages.signup.phonenumber.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.security.pages.generic.phonenumberinputcompose.screen.PhoneNumberInputScreenState

class SetPromoButtonText(
    private val viewModel: SignUpPhoneNumberViewModel,
    private val shouldShowPromoButton: Boolean,
    private val shouldShowFriendReferButton: Boolean
) : (PhoneNumberInputScreenState) -> PhoneNumberInputScreenState {
    /**
     * The repository is queried each time the transformer runs, so the label follows the current
     * promo code rather than the one present at construction.
     */
    override fun invoke(state: PhoneNumberInputScreenState) = state.copy(
        promoCodeButtonText = if (viewModel.getAcceptedPromoCodeFlagUseCase.promoCodeRepository.getCurrentPromoCode() == null
        ) {
            if (shouldShowPromoButton && shouldShowFriendReferButton) {
                viewModel.app.getString(
                    R.string.promo_screen_button_promo_and_friend_referral
                )
            } else if (shouldShowPromoButton) {
                viewModel.app.getString(R.string.promo_screen_button_only_promo)
            } else if (shouldShowFriendReferButton) {
                viewModel.app.getString(R.string.promo_screen_button_only_friend_referral)
            } else {
                null
            }
        } else {
            null
        }
    )
}
