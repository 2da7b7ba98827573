/*
 * Stateless singleton definition that builds an ExemptionOrderUseCase from the scope's exemption
 * order repository; the parameters holder is never read.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.data.exemptionOrder.useCase.ExemptionOrderUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ExemptionOrderUseCaseFactory : Function2<Scope, ParametersHolder, ExemptionOrderUseCase> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ) = ExemptionOrderUseCase(
        exemptionOrderRepository = scope.get(),
    )
}
