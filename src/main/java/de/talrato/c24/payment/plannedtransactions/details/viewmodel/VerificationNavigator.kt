package de.talrato.c24.payment.plannedtransactions.details.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The next button: saves the edited draft and opens its verification.
 */
class VerificationNavigator(
    private val viewModel: PlannedTransactionDetailViewModel,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.saveDraft()
    }
}
