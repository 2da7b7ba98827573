package de.talrato.c24.weblogin.di

import de.talrato.c24.weblogin.navigation.WebLoginNavigationDelegateImpl
import de.talrato.c24.weblogin.navigation.WebLoginNavigator
import org.koin.core.module.Module

/**
 * The web login navigator hands each request to the shared navigation channel.
 */
internal object NavigationModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single<WebLoginNavigator> { WebLoginNavigationDelegateImpl(get()) }
    }
}
