/*
 * Creates a PromotionTilesLoader from the PromotionTileRepository in the Koin scope. The
 * ParametersHolder is not used.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.data.promotionTiles.PromotionTileRepository
import de.talrato.c24.base.usecases.promo.PromotionTilesLoader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PromoUseCaseFactory : Function2<Scope, ParametersHolder, PromotionTilesLoader> {
    override operator fun invoke(`$this$factory`: Scope, it: ParametersHolder): PromotionTilesLoader =
        PromotionTilesLoader(`$this$factory`.get<PromotionTileRepository>(), )
}
