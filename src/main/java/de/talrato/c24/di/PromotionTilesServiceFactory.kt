package de.talrato.c24.di

import de.talrato.c24.platform.data.PromotionTilesService
import retrofit2.Retrofit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * It uses the Retrofit object to create an instance of PromotionTilesService.
 */
object PromotionTilesServiceFactory : (Scope, ParametersHolder) -> PromotionTilesService {
  /**
   * Retrofit.create builds a proxy implementing the interface, so PromotionTilesService must be
   * declared as an interface.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): PromotionTilesService =
    scope.get<Retrofit>().create(PromotionTilesService::class.java)
}
