/*
 * Koin definition for the password-reset card-code view model. It resolves seven dependencies from
 * the scope by their declared types and passes them positionally to the constructor. The call
 * parameters are unused. If any dependency is not registered, Koin throws while resolving it,
 * before the view model exists.
 */
package de.talrato.c24.security.di

import android.app.Application
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.util.DelayedActionScheduler
import de.talrato.c24.security.data.passwordreset.PasswordResetDataSource
import de.talrato.c24.security.navigation.SecurityNavigator
import de.talrato.c24.security.pages.passwordreset.cardcode.viewmodel.PasswordResetCardCodeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PasswordResetCardCodeViewModelDefinition : (Scope, ParametersHolder) -> PasswordResetCardCodeViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): PasswordResetCardCodeViewModel {
        val application: Application = scope.get()
        val dataSource: PasswordResetDataSource = scope.get()
        val accountRepository: AccountRepository = scope.get()
        val timeProvider: TimeProvider = scope.get()
        val delayedActionScheduler: DelayedActionScheduler = scope.get()
        val securityNavigator: SecurityNavigator = scope.get()
        val appNavigator: AppNavigator = scope.get()
        // The constructor expects the time provider and scheduler before the data source and
        // repository, which is not the order they are fetched in above. This argument list alone
        // fixes which value goes into which slot.
        return PasswordResetCardCodeViewModel(
            application,
            timeProvider,
            delayedActionScheduler,
            dataSource,
            accountRepository,
            securityNavigator,
            appNavigator
        )
    }
}
