/*
 * Koin provider that builds a SandboxConfig on the PreferenceStore resolved from the scope,
 * ignoring lookup parameters.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.sandbox.SandboxConfig
import de.talrato.c24.base.util.PreferenceStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val SandboxRepositoryProvider: (Scope, ParametersHolder) -> SandboxConfig = { scope,  _->
  SandboxConfig(
    scope.get<PreferenceStore>()
  )
}
