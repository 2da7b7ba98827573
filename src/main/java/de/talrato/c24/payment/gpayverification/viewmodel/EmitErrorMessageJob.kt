/*
 * Emits the generic error text to the view model's events flow. EmitErrorMessageJob wraps this as
 * a suspend block that takes a CoroutineScope.
 */
package de.talrato.c24.payment.gpayverification.viewmodel

import de.c24.bankapp.R
import kotlinx.coroutines.CoroutineScope

suspend fun emitErrorMessage(viewModel: GPayVerificationViewModel) {
    viewModel.events.emit(viewModel.app.getString(R.string.error_content))
}

/**
 * Runs emitErrorMessage as a job block.
 */
class EmitErrorMessageJob(
    private val viewModel: GPayVerificationViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored; it exists only to match the job function type.
     */
    override suspend fun invoke(scope: CoroutineScope) = emitErrorMessage(viewModel)
}
