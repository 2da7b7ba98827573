/*
 * Reads the saved current promo code from preferences and posts it into the repository's promo
 * code state.
 */
package de.talrato.c24.signup.data

import de.talrato.c24.base.data.signup.CurrentPromoCodeResponse

class CurrentPromoCodeLoader(private val repository: PromoCodeRepositoryImpl) {

    suspend operator fun invoke() {
        repository.promoCodeState.postValue(
            repository.prefsUtil
                .getObject("settings_key_current_promo_code_v2", CurrentPromoCodeResponse::class)
        )
    }
}
