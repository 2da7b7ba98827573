/*
 * Keeps the ExemptionOrderRepository passed at construction in a private field.
 */
package de.talrato.c24.base.data.exemptionOrder.useCase

import de.talrato.c24.base.data.exemptionOrder.ExemptionOrderRepository

class ExemptionOrderUseCase(
    private val exemptionOrderRepository: ExemptionOrderRepository,
)
