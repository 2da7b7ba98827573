/*
 * Builds a ContractByNameUseCase for Koin around the ContractStore resolved from the calling
 * scope; lookup parameters in p2 are not used.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.analysis.useCase.contract.ContractByNameUseCase
import de.talrato.c24.insights.data.contracts.ContractStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ContractByNameUseCaseFactory :
    Function2<Scope, ParametersHolder, ContractByNameUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ContractByNameUseCase {
        // The explicit type argument matches clazz, so contractStore is typed as ContractStore
        // without a cast.
        val contractStore = p1.get<ContractStore>(clazz = ContractStore::class)

        return ContractByNameUseCase(contractStore)
    }
}
