/*
 * Builds an AmountRaisedViewModel for Koin from the app object and the insights navigation
 * delegate found in the scope.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.pages.contracts.detail.viewmodel.AmountRaisedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ContractDetailViewModelDefinition : Function2<Scope, ParametersHolder, AmountRaisedViewModel> {
    /**
     * The class name says contract detail, but the value it builds is AmountRaisedViewModel.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = AmountRaisedViewModel(
        app = scope.get(),
        insightsNavigationDelegate = scope.get()
    )

}
