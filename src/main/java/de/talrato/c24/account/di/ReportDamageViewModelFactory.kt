/*
 * Builds the damage-report view model for Koin from six dependencies resolved from the scope,
 * ignoring any call-time parameters.
 */
package de.talrato.c24.account.di

import android.app.Application
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.aragAccountProtection.reportDamage.data.AragReportDataSource
import de.talrato.c24.account.pages.aragAccountProtection.reportDamage.viewmodel.AragReportDamageViewModel
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.util.PluralStringResources
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ReportDamageViewModelFactory : Function2<Scope, ParametersHolder, AragReportDamageViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AragReportDamageViewModel {
        val application = scope.get<Application>()
        val appNavigator = scope.get<AppNavigator>()
        // The data source is passed as the aragReportDamageRepository argument and the
        // TimeProvider as timeSynchronizer, so the constructor's parameter names differ from the
        // types resolved here.
        val reportDataSource = scope.get<AragReportDataSource>()
        val accountNavigator = scope.get<AccountNavigator>()
        val timeProvider = scope.get<TimeProvider>()
        val resources = scope.get<PluralStringResources>()
        // Named arguments tie each resolved value to its parameter, so the constructor's parameter
        // order may change freely; renaming a parameter breaks compilation here instead.
        return AragReportDamageViewModel(
            app = application,
            navigationDelegate = appNavigator,
            accountNavigationDelegate = accountNavigator,
            aragReportDamageRepository = reportDataSource,
            timeSynchronizer = timeProvider,
            textProvider = resources,
        )
    }
}
