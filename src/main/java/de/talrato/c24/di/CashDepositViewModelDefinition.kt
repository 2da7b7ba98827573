/*
 * Builds CashDepositViewModel from three scope bindings: the Application, ZendeskData and the
 * contact bottom-sheet navigator. CashDepositViewModelModule registers this definition.
 */
package de.talrato.c24.di

import android.app.Application
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.talrato.c24.payment.profile.cashdeposit.viewmodel.CashDepositViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CashDepositViewModelDefinition : Function2<Scope, ParametersHolder, CashDepositViewModel> {
    /**
     * helpCenterNavigationHelper is filled from the ContactBottomSheetNavigator binding, so any
     * replacement must be bound under that type.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): CashDepositViewModel = CashDepositViewModel(
        app = scope.get<Application>(),
        zendeskData = scope.get<ZendeskData>(),
        helpCenterNavigationHelper = scope.get<ContactBottomSheetNavigator>()
    )
}
