/*
 * Koin factory that assembles a CashbackMonthViewModel from eight dependencies taken from the
 * scope it runs in. The parameter holder p2 is never read, so values passed at injection time have
 * no effect.
 */
package de.talrato.c24.account.di

import android.app.Application
import de.talrato.c24.account.pages.cashback.month.viewModel.CashbackMonthViewModel
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.talrato.c24.base.util.PluralStringResources
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CashbackMonthViewModelFactory : (Scope, ParametersHolder) -> CashbackMonthViewModel {
    override fun invoke(p1: Scope, p2: ParametersHolder) = CashbackMonthViewModel(
        app = p1.get<Application>(),
        navigationDelegate = p1.get<AppNavigator>(),
        getCashbackMonthEntityUseCase = p1.get(),
        getCashbackMonthTransactionUseCase = p1.get(),
        textProvider = p1.get<PluralStringResources>(),
        getDiscreetModeEnabledUseCase = p1.get(),
        zendeskData = p1.get(),
        helpCenterNavigationHelper = p1.get(),
    )
}
