/*
 * Binds the multibanking navigation delegate as one shared Koin singleton, built on a
 * NavigationChannelHolder that another loaded module must provide.
 */
package de.talrato.c24.multibanking.di

import de.talrato.c24.base.navigation.NavigationChannelHolder
import de.talrato.c24.multibanking.navigation.MultiBankingNavigationDelegate
import de.talrato.c24.multibanking.navigation.MultiBankingNavigationDelegateImpl
import org.koin.dsl.module

internal val multibankingNavigationModule = module {
    single<MultiBankingNavigationDelegate> {
        // If no NavigationChannelHolder is bound, resolution fails at the first lookup.
        MultiBankingNavigationDelegateImpl(_triggerNavigation = get<NavigationChannelHolder>())
    }
}
