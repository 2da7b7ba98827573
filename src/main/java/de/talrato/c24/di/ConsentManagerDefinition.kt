/*
 * Koin definition lambda that builds SelfieIdentConsentStore from a single scope-resolved
 * dependency and ignores parameters.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.consent.SelfieIdentConsentStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ConsentManagerDefinition = { scope: Scope, _: ParametersHolder ->
  SelfieIdentConsentStore(scope.get())
}
