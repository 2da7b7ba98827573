/*
 * Acts as a Koin definition lambda that builds RequestPaySecureCardPinUseCase from four
 * dependencies looked up in the calling scope.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.cardInfo.usecase.RequestPaySecureCardPinUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CardInfoUseCaseFactory : (Scope, ParametersHolder) -> RequestPaySecureCardPinUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RequestPaySecureCardPinUseCase {
        // Koin infers each get() type from the constructor parameter in that position, so new
        // parameters need a matching get().
        return RequestPaySecureCardPinUseCase(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
