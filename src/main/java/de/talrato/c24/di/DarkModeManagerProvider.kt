/*
 * Koin provider that builds a DarkModeManager on the PreferenceStore resolved from the scope,
 * ignoring any parameters passed at lookup.
 */
package de.talrato.c24.di

import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.darkmode.DarkModeManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val DarkModeManagerProvider: (Scope, ParametersHolder) -> DarkModeManager = { scope, _ ->
  DarkModeManager(
    scope.get<PreferenceStore>()
  )
}
