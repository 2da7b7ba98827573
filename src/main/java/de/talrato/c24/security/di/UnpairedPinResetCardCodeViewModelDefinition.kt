/*
 * Koin definition for the unpaired PIN-reset card-code view model. It resolves six dependencies
 * from the scope into explicitly typed locals, then passes them positionally to the constructor.
 * The call parameters are unused. If a dependency is unregistered, Koin throws during resolution
 * and no view model is created.
 */
package de.talrato.c24.security.di

import android.app.Application
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.util.DelayedActionScheduler
import de.talrato.c24.security.data.unpairedpinreset.UnpairedPinResetDataSource
import de.talrato.c24.security.navigation.SecurityNavigator
import de.talrato.c24.security.pages.unpairedpinreset.cardcode.viewmodel.UnpairedPinResetCardCodeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UnpairedPinResetCardCodeViewModelDefinition : (Scope, ParametersHolder) -> UnpairedPinResetCardCodeViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): UnpairedPinResetCardCodeViewModel {
        val application: Application = scope.get()
        val timeProvider: TimeProvider = scope.get()
        val dataSource: UnpairedPinResetDataSource = scope.get()
        val delayedActionScheduler: DelayedActionScheduler = scope.get()
        val securityNavigator: SecurityNavigator = scope.get()
        val appNavigator: AppNavigator = scope.get()
        // The data source is fetched third but passed fourth, after the scheduler. Only this
        // argument list defines the mapping to constructor slots.
        return UnpairedPinResetCardCodeViewModel(
            application,
            timeProvider,
            delayedActionScheduler,
            dataSource,
            securityNavigator,
            appNavigator
        )
    }
}
