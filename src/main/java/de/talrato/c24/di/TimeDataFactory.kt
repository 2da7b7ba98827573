package de.talrato.c24.di

import de.talrato.c24.base.data.time.TimeRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin `single` definition providing the [TimeRepository].
 */
object TimeDataFactory : (Scope, ParametersHolder) -> TimeRepository {
  /**
   * Both dependencies are resolved by the constructor parameter types. The parameters holder is
   * not used.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): TimeRepository =
    TimeRepository(
      dispatchers = scope.get(),
      preferenceStore = scope.get()
    )
}
