/*
 * Internal Koin definition that constructs ContractDeleteViewModel from four dependencies resolved
 * from the scope and passed by name. ContractDeleteScope's viewModel registration uses it, and the
 * parameters are not read.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.pages.contracts.delete.viewmodel.ContractDeleteViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ContractDeleteViewModelFactory : (Scope, ParametersHolder) -> ContractDeleteViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): ContractDeleteViewModel {
        return ContractDeleteViewModel(
            app = scope.get(),
            navigationDelegate = scope.get(),
            getContractByIdUseCase = scope.get(),
            deleteContractUseCase = scope.get(),
        )
    }
}
