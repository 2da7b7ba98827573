package de.talrato.c24.signup.di

import de.talrato.c24.signup.data.PromoCodeRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the promo code repository; each scope.get() fails if no definition matches that
 * parameter's type.
 */
internal object PersonalPromoDataDefinition : (Scope, ParametersHolder) -> PromoCodeRepositoryImpl {

    override fun invoke(scope: Scope, params: ParametersHolder): PromoCodeRepositoryImpl =
        PromoCodeRepositoryImpl(
            schedulerProvider = scope.get(),
            promoService = scope.get(),
            tokenReceiver = scope.get(),
            prefsUtil = scope.get(),
        )
}
