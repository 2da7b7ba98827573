/*
 * Supplies Koin with a BankConnectionsReader over the BankConnectionsRepository resolved from the
 * scope.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.data.bankconnections.BankConnectionsRepository
import de.talrato.c24.base.usecases.bankconnection.BankConnectionsReader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BankConnectionUseCaseFactory : Function2<Scope, ParametersHolder, BankConnectionsReader> {

    /**
     * The parameters holder is ignored, so values passed at injection time have no effect.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): BankConnectionsReader {
        return BankConnectionsReader(
            scope.get<BankConnectionsRepository>(),
        )
    }

}
