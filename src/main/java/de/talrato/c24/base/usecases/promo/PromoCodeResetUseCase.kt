/*
 * Resets the stored promo code and then fetches the account profile again, both as suspending
 * calls.
 */
package de.talrato.c24.base.usecases.promo

import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.signup.PromoCodeRepository

class PromoCodeResetUseCase(
    private val promoCodeRepository: PromoCodeRepository,
    private val userRepository: AccountRepository,
) {

    suspend fun resetPromoState() {
        promoCodeRepository.resetPromoCode()
        // Runs only after the reset call has returned, so the profile is requested after the promo
        // code is cleared.
        userRepository.fetchProfile()
    }
}
