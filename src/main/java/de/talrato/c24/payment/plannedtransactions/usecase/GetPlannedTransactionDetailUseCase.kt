package de.talrato.c24.payment.plannedtransactions.usecase

import de.talrato.c24.base.data.plannedtransaction.PlannedTransactionRepository

/**
 * Exposes the planned transaction repository to the detail screen; holds no logic.
 */
class GetPlannedTransactionDetailUseCase(
    val repository: PlannedTransactionRepository,
)
