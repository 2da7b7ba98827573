/*
 * Koin factory that wraps the scope's ContractsFetcher in a ContractsBaseUseCase.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.data.contracts.ContractsFetcher
import de.talrato.c24.base.usecases.contracts.ContractsBaseUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ContractsUseCaseFactory : Function2<Scope, ParametersHolder, ContractsBaseUseCase> {

    /**
     * Only the fetcher is resolved, and the parameters holder is never read.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ContractsBaseUseCase {
        return ContractsBaseUseCase(
            scope.get<ContractsFetcher>(),
        )
    }

}
