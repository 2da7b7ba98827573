/*
 * Declares NavigationTarget as one shared instance produced by NavigationDelegateFactory.
 */
package de.talrato.c24.platform.di

import de.talrato.c24.platform.navigation.NavigationTarget
import org.koin.core.module.Module

val NavigationModule: Module.() -> Unit = {
    single<NavigationTarget>(definition = NavigationDelegateFactory)
}
