/*
 * Builds a StartPagePromoUseCase from three scope-resolved collaborators: the promotion tiles
 * repository, a build config provider and a time synchronizer. Injection parameters are unused.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.promo.StartPagePromoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PromoUseCaseFactory2 : Function2<Scope, ParametersHolder, StartPagePromoUseCase> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ) = StartPagePromoUseCase(
        promotionTilesRepository = scope.get(),
        buildConfigProvider = scope.get(),
        timeSynchronizer = scope.get(),
    )
}
