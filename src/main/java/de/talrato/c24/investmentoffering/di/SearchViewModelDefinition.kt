/*
 * Creation function for InvestmentOfferingViewModel, the search page's view model, which takes the
 * application, both navigators, the offering list use case and the text holder from the scope.
 */
package de.talrato.c24.investmentoffering.di

import android.app.Application
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.investmentoffering.navigation.InvestmentOfferingNavigator
import de.talrato.c24.investmentoffering.pages.search.adapter.InvestmentOfferTextHolder
import de.talrato.c24.investmentoffering.pages.search.viewmodel.InvestmentOfferingViewModel
import de.talrato.c24.investmentoffering.usecases.InvestmentOfferingListUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SearchViewModelDefinition : Function2<Scope, ParametersHolder, InvestmentOfferingViewModel> {
    /**
     * The ParametersHolder is never read, so any parameters passed at lookup are ignored, and the
     * arguments go by position in constructor order.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) =
        InvestmentOfferingViewModel(
            scope.get(clazz = Application::class),
            scope.get(clazz = AppNavigator::class),
            scope.get(clazz = InvestmentOfferingNavigator::class),
            scope.get(clazz = InvestmentOfferingListUseCase::class),
            scope.get(clazz = InvestmentOfferTextHolder::class)
        )
}
