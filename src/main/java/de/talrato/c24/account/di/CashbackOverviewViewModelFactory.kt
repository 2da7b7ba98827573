/*
 * Koin factory class that assembles CashbackOverviewViewModel from fourteen dependencies resolved
 * from the scope. They cover repositories, navigation, file sharing, help-center data, refresh
 * logic, date and time sources and local settings. Nothing is read from the ParametersHolder:
 * every collaborator is looked up when the view model is created.
 */
package de.talrato.c24.account.di

import android.app.Application
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.cashback.overview.datamanager.CashbackOverviewKoinHolder
import de.talrato.c24.account.pages.cashback.overview.useCase.CashbackOverviewFlow
import de.talrato.c24.account.pages.cashback.overview.viewmodel.CashbackOverviewViewModel
import de.talrato.c24.base.data.cashback.CashbackRepository
import de.talrato.c24.base.data.comparison.ComparisonLinkRepository
import de.talrato.c24.base.data.discreetMode.LocalSettingsHolder
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.talrato.c24.base.usecases.SuspendRefresh
import de.talrato.c24.base.util.DateProvider
import de.talrato.c24.base.util.FileShareHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CashbackOverviewViewModelFactory : (Scope, ParametersHolder) -> CashbackOverviewViewModel {
    /**
     * Arguments are positional and must follow the constructor's order. Each get names its type
     * explicitly, so the scope must hold a definition for every one of the fourteen types, or
     * creation fails when Koin tries to resolve the missing one.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CashbackOverviewViewModel =
        CashbackOverviewViewModel(
            scope.get<Application>(),
            scope.get<CashbackOverviewKoinHolder>(),
            scope.get<CashbackRepository>(),
            scope.get<ComparisonLinkRepository>(),
            scope.get<FileShareHelper>(),
            scope.get<ZendeskData>(),
            scope.get<AppNavigator>(),
            scope.get<SuspendRefresh>(),
            scope.get<CashbackOverviewFlow>(),
            scope.get<DateProvider>(),
            scope.get<AccountNavigator>(),
            scope.get<LocalSettingsHolder>(),
            scope.get<TimeProvider>(),
            scope.get<ContactBottomSheetNavigator>(),
        )
}
