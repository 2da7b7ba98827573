/*
 * Koin definition function producing a calendar provider without any dependencies.
 */
package de.talrato.c24.di

import de.talrato.c24.base.util.CalendarProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("FunctionName")
internal object EmptyUtilityDefinition : (Scope, ParametersHolder) -> CalendarProvider {
  /**
   * Ignores both scope and params, so every invocation yields a new CalendarProvider.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): CalendarProvider = CalendarProvider()
}
