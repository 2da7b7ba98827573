/*
 * Builds a PasswordChangeInputViewModel from seven dependencies resolved out of the given Koin
 * scope and serves as the definition registered by PasswordInputModuleDefinition. Each call
 * returns a fresh view model, and the object itself holds no state.
 */
package de.talrato.c24.security.di

import android.app.Application
import de.talrato.c24.base.data.securityLock.SecurityLockDataSource
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.util.DelayedActionScheduler
import de.talrato.c24.security.data.passwordchange.PasswordChangeDataSource
import de.talrato.c24.security.navigation.SecurityNavigator
import de.talrato.c24.security.pages.passwordchange.passwordinput.viewmodel.PasswordChangeInputViewModel

object PasswordInputViewModelFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, de.talrato.c24.security.pages.passwordchange.passwordinput.viewmodel.PasswordChangeInputViewModel> {
    override operator fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder): de.talrato.c24.security.pages.passwordchange.passwordinput.viewmodel.PasswordChangeInputViewModel {
        // dependencies are resolved in this order, then passed in constructor order
        val application: Application = scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Application::class.java), null, null)
        // Every lookup uses a null qualifier and null parameters, so only default bindings are
        // taken and the incoming parameters are ignored. An unbound type throws here and stops
        // construction.
        val passwordChangeDataSource: PasswordChangeDataSource = scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PasswordChangeDataSource::class.java), null, null)
        val timeProvider: TimeProvider = scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TimeProvider::class.java), null, null)
        val securityLockDataSource: SecurityLockDataSource = scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SecurityLockDataSource::class.java), null, null)
        val delayedActionScheduler: DelayedActionScheduler = scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DelayedActionScheduler::class.java), null, null)
        val appNavigator: AppNavigator = scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppNavigator::class.java), null, null)
        val securityNavigator: SecurityNavigator = scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SecurityNavigator::class.java), null, null)
        // Constructor positions differ from lookup order. timeProvider, fetched third, goes
        // second, and passwordChangeDataSource, fetched second, goes fifth. That shifts
        // securityLockDataSource and delayedActionScheduler one place earlier.
        return PasswordChangeInputViewModel(application, timeProvider, securityLockDataSource, delayedActionScheduler, passwordChangeDataSource, appNavigator, securityNavigator)
    }
}
