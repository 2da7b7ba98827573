/*
 * Holds a promo code repository as a public property, with no operations.
 */
package de.talrato.c24.base.usecases.promo

import de.talrato.c24.base.data.signup.PromoCodeRepository

class PromoCodeApplyUseCase(
    val promoCodeRepository: PromoCodeRepository
)
