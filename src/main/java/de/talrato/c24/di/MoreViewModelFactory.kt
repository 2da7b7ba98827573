/*
 * Builds a CardSettingsNavigator from the card repository and navigation delegate, both resolved
 * by type from the scope.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.more.viewmodel.CardSettingsNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("FunctionName")
fun CardSettingsNavigatorFactory() = { scope: Scope, params: ParametersHolder ->
  CardSettingsNavigator(
    cardRepository = scope.get(),
    navigationDelegate = scope.get(),
  )
}
