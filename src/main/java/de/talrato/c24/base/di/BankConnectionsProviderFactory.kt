/*
 * Builds a BankConnectionsProvider from the scope's BankConnectionsRepository, the same repository
 * type that the reader and writer factories use.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.data.bankconnections.BankConnectionsRepository
import de.talrato.c24.base.usecases.bankconnection.BankConnectionsProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BankConnectionsProviderFactory : Function2<Scope, ParametersHolder, BankConnectionsProvider> {

    /**
     * Resolution fails if no BankConnectionsRepository is defined in the scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): BankConnectionsProvider {
        return BankConnectionsProvider(
            scope.get<BankConnectionsRepository>(),
        )
    }

}
