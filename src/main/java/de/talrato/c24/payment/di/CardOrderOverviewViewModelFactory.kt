/*
 * Creates CardOrderOverviewViewModel for Koin by resolving its seven dependencies from the scope
 * by type, and ignores the injection parameters.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.cardorder.overview.viewmodel.CardOrderOverviewViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CardOrderOverviewViewModelFactory : Function2<Scope, ParametersHolder, CardOrderOverviewViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): CardOrderOverviewViewModel {
        // Each scope.get() looks up the declared parameter type, so every dependency must be
        // reachable from this scope, or Koin throws when the view model is created.
        return CardOrderOverviewViewModel(
            app = scope.get(),
            navigationDelegate = scope.get(),
            paymentNavigationDelegate = scope.get(),
            zendeskData = scope.get(),
            pdfRepository = scope.get(),
            cardOrderRepository = scope.get(),
            helpCenterNavigationHelper = scope.get()
        )
    }
}
