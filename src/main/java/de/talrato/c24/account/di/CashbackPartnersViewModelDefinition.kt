/*
 * Koin definition that builds a CashbackPartnerOverviewViewModel, resolving its four constructor
 * arguments from the scope by inferred type.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.cashback.partners.viewmodel.CashbackPartnerOverviewViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CashbackPartnersViewModelDefinition : Function2<Scope, ParametersHolder, CashbackPartnerOverviewViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder) = CashbackPartnerOverviewViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )

    companion object {
        // The class has no fields, so one shared object can serve every registration of this
        // definition.
        val INSTANCE = CashbackPartnersViewModelDefinition()
    }
}
