/*
 * Acts as a Koin definition lambda that builds RequestPaySecureCardPinUseCase3 by resolving its
 * four constructor arguments from the calling scope.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.cardInfo.usecase.RequestPaySecureCardPinUseCase3
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CardInfoSecondaryUseCaseFactory : (Scope, ParametersHolder) -> RequestPaySecureCardPinUseCase3 {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RequestPaySecureCardPinUseCase3 {
        // Each get() takes its type from the matching constructor parameter, so a type missing
        // from the scope fails at this call.
        return RequestPaySecureCardPinUseCase3(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
