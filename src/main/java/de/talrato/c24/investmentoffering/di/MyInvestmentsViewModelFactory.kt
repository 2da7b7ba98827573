/*
 * Builds the MyInvestmentsViewModel used by MyInvestmentsViewModelModule, resolving its
 * application, three investment use cases and navigation delegate from the scope.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.myinvestments.viewmodel.MyInvestmentsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MyInvestmentsViewModelFactory : (Scope, ParametersHolder) -> MyInvestmentsViewModel {
    /**
     * Each call resolves its dependencies again and returns a new view model; whether an instance
     * is reused is left to the viewModel registration.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder) =
        MyInvestmentsViewModel(
            application = scope.get(),
            getMyInvestmentsUseCase = scope.get(),
            checkIfUserHasInvestmentsUseCase = scope.get(),
            refreshMyInvestmentsUseCase = scope.get(),
            navigationDelegate = scope.get(),
        )
}
