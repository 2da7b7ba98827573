/*
 * Checks a promo code with the promo service, and when the response marks it valid, stores that
 * response and saves the code in preferences.
 */
package de.talrato.c24.signup.data

import de.talrato.c24.base.data.signup.PromoCodeResponse

internal class ValidatePromoCodeAction(
    private val repository: PromoCodeRepositoryImpl,
    private val promoCode: String
) {
    suspend operator fun invoke(): PromoCodeResponse? {
        val response = repository.promoService.validatePromoCode(
            PromoCodeValidationRequest(promoCode)
        ).body() as PromoCodeResponse?
        // A valid code is stored and flagged for the Adjust link
        if (response?.valid == true) {
            repository.storePromoCode(response)
            repository.prefsUtil.putString("adjust_link_promo_code", promoCode)
        }
        // Null or invalid responses are returned as they are, with nothing stored.
        return response
    }
}
