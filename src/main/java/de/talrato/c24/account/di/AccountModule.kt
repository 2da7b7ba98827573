/*
 * Registers one shared AccountNavigator, built by AccountNavigationDelegateFactory, when this
 * receiver lambda is applied to a Koin Module.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.navigation.AccountNavigator
import org.koin.core.module.Module

internal val AccountModule: Module.() -> Unit = {
    single<AccountNavigator>(definition = AccountNavigationDelegateFactory)
}
