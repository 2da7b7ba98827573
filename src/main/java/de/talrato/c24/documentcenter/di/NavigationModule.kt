package de.talrato.c24.documentcenter.di

import de.talrato.c24.documentcenter.navigation.DocumentCenterDestination
import org.koin.core.module.Module

/**
 * Koin module which provides the navigation delegate of the Document Center feature.
 */
val NavigationModule: Module.() -> Unit = {
    single<DocumentCenterDestination>(definition = NavigationDelegateProvider)
}
