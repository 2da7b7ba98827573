/*
 * Registers one shared navigation delegate, exposed as KwsNavigator rather than as its
 * implementation type.
 */
package de.talrato.c24.kws.di

import de.talrato.c24.kws.navigation.KwsNavigator
import org.koin.core.module.Module

internal val NavigationModule: Module.() -> Unit = {
    single<KwsNavigator>(definition = NavigationDelegateFactory)
}
