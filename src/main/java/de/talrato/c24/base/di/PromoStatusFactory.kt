/*
 * Koin definition that builds a PromoCodeResetUseCase from the PromoCodeRepository plus a second
 * dependency that get() resolves from the parameter type.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.usecases.promo.PromoCodeResetUseCase
import org.koin.core.definition.Definition

internal val PromoStatusFactory: Definition<PromoCodeResetUseCase> = {
    get<PromoCodeRepository>().let { PromoCodeResetUseCase(it, get()) }
}
