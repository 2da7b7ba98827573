/*
 * Provides Koin with an InvestmentOfferingPromotionTileService API client.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.data.pockets.service.InvestmentOfferingPromotionTileService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object InvestmentOfferingPromotionTileServiceProvider : Function2<Scope, ParametersHolder, InvestmentOfferingPromotionTileService> {
    /**
     * A Retrofit instance from the scope generates the interface implementation; the parameters
     * are ignored, and resolution fails if Retrofit is not registered.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): InvestmentOfferingPromotionTileService = scope.get<Retrofit>().create(InvestmentOfferingPromotionTileService::class.java)
}
