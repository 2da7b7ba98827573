/*
 * Koin definition that resolves the PromoCodeRepository and builds a PromoCodeApplyUseCase with it
 * as the only argument.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.usecases.promo.PromoCodeApplyUseCase
import org.koin.core.definition.Definition

internal val PromoCodeFactory: Definition<PromoCodeApplyUseCase> = {
    get<PromoCodeRepository>().let { PromoCodeApplyUseCase(it) }
}
