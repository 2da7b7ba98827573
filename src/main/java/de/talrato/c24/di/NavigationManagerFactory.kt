/*
 * Builds an OverdraftNavigationHelperImpl by resolving its five dependencies from a Koin scope.
 * Its type matches Koin's definition signature, so it can be passed as a definition.
 */
package de.talrato.c24.di

import android.app.Application
import de.talrato.c24.account.data.overdraft.useCase.OverdraftRepositoryHolder
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.util.navigation.OverdraftNavigationHelperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each read of the getter returns a new lambda. The ParametersHolder is ignored, and the arguments
 * are passed in a different order from the one in which they are resolved.
 */
val navigationManagerByIt: Function2<Scope, ParametersHolder, OverdraftNavigationHelperImpl>
    get() = { scope, _ ->
        val application: Application = scope.get()
        val appNavigator: AppNavigator = scope.get()
        val accountRepository: AccountRepository = scope.get()
        val timeProvider: TimeProvider = scope.get()
        val overdraftUseCase: OverdraftRepositoryHolder = scope.get()
        OverdraftNavigationHelperImpl(appNavigator, accountRepository, application, timeProvider, overdraftUseCase)
    }
