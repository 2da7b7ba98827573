/*
 * Provides one SsoPrefillingNavigationHandler for the container, wrapping whichever
 * PairedLoginNavigator is registered.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.login.paired.PairedLoginNavigator
import de.talrato.c24.pages.login.paired.SsoPrefillingNavigationHandler

internal val pairedLoginModule = org.koin.dsl.module {
    single {
        SsoPrefillingNavigationHandler(get<PairedLoginNavigator>())
    }
}
