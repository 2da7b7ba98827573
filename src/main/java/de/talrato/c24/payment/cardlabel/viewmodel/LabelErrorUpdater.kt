/*
 * Validates a label text into labelErrorFlow, and wraps that check as a suspend block for a
 * coroutine scope.
 */
package de.talrato.c24.payment.cardlabel.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.util.TextValidator
import kotlinx.coroutines.CoroutineScope

internal fun CardLabelViewModel.updateLabelError(labelText: CharSequence) {
    // Letters are checked first, so "ab1" gets the letters error, 31 letters get the length error,
    // and 30 or fewer letters clear the error.
    labelErrorFlow.value = when {
        !TextValidator.isLettersOnly(labelText) -> app.getString(
            R.string.card_order_start_card_label_error
        )
        labelText.length > 30 -> app.getString(R.string.card_order_start_card_label_error_lenght)
        else -> null
    }
}

/**
 * Runs updateLabelError as a job block.
 */
internal class LabelErrorUpdater(
    private val viewModel: CardLabelViewModel,
    private val labelText: CharSequence,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.updateLabelError(labelText)
}
