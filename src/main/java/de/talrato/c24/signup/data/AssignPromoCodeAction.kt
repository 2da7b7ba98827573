/*
 * Gets a token from the repository, then asks the promo service to assign the promo code to that
 * user and returns the response body.
 */
package de.talrato.c24.signup.data

internal class AssignPromoCodeAction(
    private val repository: PromoCodeRepositoryImpl,
    private val promoCode: String
) {
    suspend operator fun invoke() = run {
        val token = repository.tokenReceiver.getToken()
        repository.promoService.assignPromoCodeToUser(
            token,
            PromoCodeValidationRequest(promoCode)
        ).body()
    }
}
