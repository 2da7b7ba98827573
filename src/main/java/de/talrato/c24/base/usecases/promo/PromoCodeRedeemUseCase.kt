/*
 * Only carries a public promo code repository; it adds no behaviour.
 */
package de.talrato.c24.base.usecases.promo

import de.talrato.c24.base.data.signup.PromoCodeRepository

class PromoCodeRedeemUseCase(
    val promoCodeRepository: PromoCodeRepository
)
