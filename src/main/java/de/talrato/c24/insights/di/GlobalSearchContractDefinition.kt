/*
 * Koin definition that builds ContractGlobalSearch. It resolves each of the three constructor
 * arguments by type from the calling scope and ignores the passed parameters.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.globalsearch.contract.ContractGlobalSearch
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GlobalSearchContractDefinition : Function2<Scope, ParametersHolder, ContractGlobalSearch> {
    override fun invoke(scope: Scope, params: ParametersHolder): ContractGlobalSearch = with(scope) {
        ContractGlobalSearch(get(), get(), get())
    }
}
