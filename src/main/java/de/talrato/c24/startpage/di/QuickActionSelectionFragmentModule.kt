/*
 * Declares a Koin scope tied to QuickActionSelectionFragment and fills it with the definitions
 * from QuickActionSelectionScopeModule.
 */
package de.talrato.c24.startpage.di

import de.talrato.c24.startpage.pages.quickActionSelection.QuickActionSelectionFragment
import org.koin.core.qualifier.named
import org.koin.dsl.module

@Suppress("unused")
object QuickActionSelectionFragmentModule {

    @JvmField
    val instance = module {
        scope(named<QuickActionSelectionFragment>(), QuickActionSelectionScopeModule.instance)
    }
}
