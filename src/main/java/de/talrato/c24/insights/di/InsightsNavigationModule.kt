/*
 * Koin module exposing one shared Navigator, built by InsightsNavigationDelegateFactory.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.navigation.Navigator
import org.koin.dsl.module

internal val InsightsNavigationModule = module {
    single<Navigator>(definition = InsightsNavigationDelegateFactory)
}
