/*
 * Koin definition that builds a PromotionTilesContext from four scope dependencies; being a class
 * rather than an object, it must be instantiated before it can be registered.
 */
package de.talrato.c24.di

import de.talrato.c24.usecase.PromotionTilesContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InsightsUseCaseFactory : (Scope, ParametersHolder) -> PromotionTilesContext {
  override fun invoke(scope: Scope, params: ParametersHolder) =
    PromotionTilesContext(
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
    )
}
