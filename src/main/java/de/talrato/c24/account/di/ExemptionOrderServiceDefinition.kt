/*
 * Koin definition that produces ExemptionOrderService as a Retrofit-generated implementation of
 * the interface, using the scope's Retrofit instance. Injection parameters are unused.
 */
package de.talrato.c24.account.di

import de.talrato.c24.base.data.exemptionOrder.ExemptionOrderService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object ExemptionOrderServiceDefinition : (Scope, ParametersHolder) -> ExemptionOrderService {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ExemptionOrderService =
        scope.get<Retrofit>().create(ExemptionOrderService::class.java)
}
