package de.talrato.c24.account.di

import android.app.Application
import de.talrato.c24.account.data.cashback.useCases.CashbackMonthDetailUseCase
import de.talrato.c24.account.data.cashback.useCases.CashbackMonthUseCase
import de.talrato.c24.account.pages.cashback.month.viewModel.CashbackMonthViewModel
import de.talrato.c24.base.data.discreetMode.LocalSettingsHolder
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.talrato.c24.base.util.PluralStringResources
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Eight dependencies come from p1, and p2 is unused. Every lookup runs at construction, so a
 * missing binding such as ZendeskData fails creation of the whole ViewModel.
 */
internal object CashbackMonthViewModelFactory : (Scope, ParametersHolder) -> CashbackMonthViewModel {
    override fun invoke(p1: Scope, p2: ParametersHolder) = CashbackMonthViewModel(
        app = p1.get<Application>(),
        navigationDelegate = p1.get<AppNavigator>(),
        cashbackMonthUseCase = p1.get<CashbackMonthUseCase>(),
        cashbackMonthDetailUseCase = p1.get<CashbackMonthDetailUseCase>(),
        stringResources = p1.get<PluralStringResources>(),
        localSettingsHolder = p1.get<LocalSettingsHolder>(),
        zendesk = p1.get<ZendeskData>(),
        contactBottomSheetNavigator = p1.get<ContactBottomSheetNavigator>(),
    )
}
