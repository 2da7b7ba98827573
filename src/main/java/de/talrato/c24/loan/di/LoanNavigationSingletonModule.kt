/*
 * Registers one shared LoanNavigator for the Koin container, built by
 * NavigationDelegateDefinition.instance.
 */
package de.talrato.c24.loan.di

import de.talrato.c24.loan.navigation.LoanNavigator
import org.koin.core.module.Module

object LoanNavigationSingletonModule {
    val instance: (Module.() -> Unit) = {
        single<LoanNavigator>(definition = NavigationDelegateDefinition.instance)
    }
}
