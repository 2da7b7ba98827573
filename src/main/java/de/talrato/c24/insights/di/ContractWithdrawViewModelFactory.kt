/*
 * Builds a ContractWithdrawViewModel from four dependencies resolved from the scope Koin passes
 * in, and is used as the definition in WithdrawViewModelModule.
 */
package de.talrato.c24.insights.di

import android.app.Application
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.usecases.contracts.ContractLoader
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractStatusUseCase
import de.talrato.c24.insights.pages.contracts.withdraw.viewmodel.ContractWithdrawViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ContractWithdrawViewModelFactory : Function2<Scope, ParametersHolder, ContractWithdrawViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ContractWithdrawViewModel {
        // The type arguments name each dependency explicitly, in constructor order: Application,
        // AppNavigator, ContractStatusUseCase, then ContractLoader. Koin throws if any of them
        // cannot be resolved.
        return ContractWithdrawViewModel(
            scope.get<Application>(),
            scope.get<AppNavigator>(),
            scope.get<ContractStatusUseCase>(),
            scope.get<ContractLoader>(),
        )
    }
}
