/*
 * Supplies Koin with the card activation data source by building a CardActivationRepository from
 * five collaborators resolved in the scope, with parameters unused.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.cardactivation.data.CardActivationDataSource
import de.talrato.c24.payment.cardactivation.data.CardActivationRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CardActivationRepositoryFactory : Function2<Scope, ParametersHolder, CardActivationDataSource> {
    override fun invoke(scope: Scope, params: ParametersHolder): CardActivationDataSource {
        // The declared return type is the CardActivationDataSource interface, so anything using
        // this factory sees only that type, not the concrete repository.
        return CardActivationRepository(
            cardActivationService = scope.get(),
            schedulerProvider = scope.get(),
            tokenReceiver = scope.get(),
            cardPINEncryptionHelper = scope.get(),
            prefsUtil = scope.get()
        )
    }
}
