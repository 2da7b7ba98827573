/*
 * Constructs OverdraftSettingsTerminateViewModel for Koin, resolving its repositories, navigation
 * delegate and app from the scope by type.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.overdraftSettings.viewmodel.OverdraftSettingsTerminateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * A missing definition for any argument makes get() throw.
 */
val OverdraftSettingsViewModelFactory2 = { injector: Scope, _: ParametersHolder ->
    OverdraftSettingsTerminateViewModel(
        overdraftRepository = injector.get(),
        bankAccountRepository = injector.get(),
        navigationDelegate = injector.get(),
        app = injector.get(),
    )
}
