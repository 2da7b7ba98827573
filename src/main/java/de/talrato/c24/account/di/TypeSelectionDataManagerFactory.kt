/*
 * Builds a TextAndConfigHolder for Koin from two positional dependencies, each resolved by the
 * type of its constructor parameter.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.cash.typeSelection.dataManager.TextAndConfigHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val TypeSelectionDataManagerFactory: Scope.(ParametersHolder) -> TextAndConfigHolder = {
  TextAndConfigHolder(get(), get())
}
