/*
 * Koin definition that resolves the PromoCodeRepository and builds a PromoCodeRedeemUseCase with
 * it as the only argument.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.usecases.promo.PromoCodeRedeemUseCase
import org.koin.core.definition.Definition

internal val PromoRedeemFactory: Definition<PromoCodeRedeemUseCase> = {
    get<PromoCodeRepository>().let { PromoCodeRedeemUseCase(it) }
}
