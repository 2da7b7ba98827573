package de.talrato.c24.payment.di

import de.talrato.c24.payment.cardactivation.data.CardActivationRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CardActivationRepositoryFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        // The five dependencies, including the encryptor, are resolved by constructor parameter
        // type from this scope. The passed parameters are ignored.
        return CardActivationRepository(
            cardActivationService = scope.get(),
            dispatchers = scope.get(),
            sessionRepositoryHolder = scope.get(),
            encryptor = scope.get(),
            organizationalUnitResolver = scope.get()
        )
    }
}
