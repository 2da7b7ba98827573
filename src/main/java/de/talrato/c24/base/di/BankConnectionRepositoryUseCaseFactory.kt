/*
 * Supplies Koin with a BankConnectionsWriter wrapping the scope's BankConnectionsRepository.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.data.bankconnections.BankConnectionsRepository
import de.talrato.c24.base.usecases.bankconnection.BankConnectionsWriter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BankConnectionRepositoryUseCaseFactory : Function2<Scope, ParametersHolder, BankConnectionsWriter> {

    /**
     * Each call builds a new writer; whether callers share one depends on how this function is
     * registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): BankConnectionsWriter {
        return BankConnectionsWriter(
            scope.get<BankConnectionsRepository>(),
        )
    }

}
