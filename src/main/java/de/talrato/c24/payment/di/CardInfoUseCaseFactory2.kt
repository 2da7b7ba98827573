/*
 * Builds the PIN-request use case for Koin, taking the card repository, the decryption helper and
 * the scheduler provider from the scope doing the lookup.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.cardInfo.usecase.RequestPaySecureCardPinUseCase2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CardInfoUseCaseFactory2 : (Scope, ParametersHolder) -> RequestPaySecureCardPinUseCase2 {
    /**
     * Every call constructs a new instance.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): RequestPaySecureCardPinUseCase2 =
        RequestPaySecureCardPinUseCase2(
            cardRepository = scope.get(),
            paySecureCardDataDecryptionHelper = scope.get(),
            schedulerProvider = scope.get()
        )
}
