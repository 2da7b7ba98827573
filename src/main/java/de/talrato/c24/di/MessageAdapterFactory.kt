/*
 * Koin definition that builds an OpeningHoursFormatter from four scope dependencies, fetching
 * ScreenMetrics first with an explicit type.
 */
package de.talrato.c24.di

import de.talrato.c24.base.util.ScreenMetrics
import de.talrato.c24.pages.profile.messagecenter.message.adapter.OpeningHoursFormatter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MessageAdapterFactory : (Scope, ParametersHolder) -> OpeningHoursFormatter {
  override fun invoke(scope: Scope, params: ParametersHolder): OpeningHoursFormatter {
      // The explicit type pins this lookup to ScreenMetrics, which goes in second position; the
      // other three arguments take their types from the constructor.
      val screenMetrics: ScreenMetrics = scope.get()
      return OpeningHoursFormatter(
          scope.get(),
          screenMetrics,
          scope.get(),
          scope.get(),
      )
  }
}
