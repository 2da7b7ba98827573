/*
 * Koin definition that builds a PromotionTilesSyncUseCase around the promotion tiles repository
 * from the scope, constructing it anew on each invocation.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.promo.PromotionTilesSyncUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class PromotionUseCaseDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parameterHolder: ParametersHolder,
    ): Any = PromotionTilesSyncUseCase(
        promotionTilesRepository = scope.get(),
    )
}
