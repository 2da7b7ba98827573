/*
 * Lets Koin build an InvestmentAmountViewModel, resolving its application, two navigation
 * delegates, text provider and two use cases from the scope.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.investmentamount.viewmodel.InvestmentAmountViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InvestmentAmountViewModelFactory : (Scope, ParametersHolder) -> InvestmentAmountViewModel {
    /**
     * Named arguments tie each resolved value to its constructor parameter, so renaming or adding
     * a parameter breaks compilation here instead of failing at runtime.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder) =
        InvestmentAmountViewModel(
            application = scope.get(),
            navigationDelegate = scope.get(),
            investmentOfferingNavigationDelegate = scope.get(),
            textProvider = scope.get(),
            updateOfferUseCase = scope.get(),
            getAllPocketsUseCase = scope.get(),
        )
}
