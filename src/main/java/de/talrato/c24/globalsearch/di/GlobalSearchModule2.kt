/*
 * Koin module that applies GlobalSearchViewModelScope's definitions to the scope of
 * GlobalSearchFragment.
 */
package de.talrato.c24.globalsearch.di

import de.talrato.c24.globalsearch.GlobalSearchFragment
import org.koin.dsl.module

val GlobalSearchModule2 = module {
    scope<GlobalSearchFragment>(GlobalSearchViewModelScope)
}
