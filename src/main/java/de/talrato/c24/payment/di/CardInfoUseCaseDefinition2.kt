/*
 * Builds RequestPaySecureCardDetailsUseCase by resolving the card repository, the decryption
 * helper and the scheduler provider from the Koin scope. Passed parameters are never read.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.cardInfo.usecase.RequestPaySecureCardDetailsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CardInfoUseCaseDefinition2: (Scope, ParametersHolder) -> RequestPaySecureCardDetailsUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): RequestPaySecureCardDetailsUseCase {
        return RequestPaySecureCardDetailsUseCase(
            cardRepository = scope.get(),
            paySecureCardDataDecryptionHelper = scope.get(),
            schedulerProvider = scope.get()
        )
    }
}
