/*
 * Wraps the PreferenceStore resolved from the Koin scope in a new PrefsRepository. Passed
 * parameters are ignored, so a caller cannot supply a different store.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.PrefsRepository
import de.talrato.c24.base.util.PreferenceStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DataRepositoryDefinition2 : Function2<Scope, ParametersHolder,
    PrefsRepository> {
  override fun invoke(p1: Scope, p2: ParametersHolder): PrefsRepository = PrefsRepository(p1.get(clazz =
      PreferenceStore::class, qualifier = null, parameters = null))
}
