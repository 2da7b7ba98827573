/*
 * Creates a PromoCodeValidationUseCase with the promo code repository resolved by type from the
 * Koin scope, and returns it as Any.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.promo.PromoCodeValidationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PromoSignupUseCaseFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return PromoCodeValidationUseCase(promoCodeRepository = scope.get())
    }
}
