package de.talrato.c24.signup.pages.account.personalinformation.viewmodel

class ValidatePromoCodeCoroutine(
    private val viewModel: PersonalInformationViewModel,
    private val promoCode: CharSequence
) {

    /**
     * Forwards the promo code to validateNationality and returns nothing.
     */
    suspend operator fun invoke() {
        viewModel.validateNationality(promoCode)
    }
}
