package de.talrato.c24.payment.plannedtransactions.details.viewmodel

import java.util.Calendar
import java.util.Date
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the date the next execution date picker opens on: the saved next execution date, moved
 * into the allowed range from [minDate] to [maxDate] (epoch milliseconds).
 */
class TransferDateEmitter(
    private val viewModel: PlannedTransactionDetailViewModel,
    private val selectedDate: Calendar,
    private val minDate: Long,
    private val maxDate: Long,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val selection = selectedDate.timeInMillis.coerceAtMost(maxDate).coerceAtLeast(minDate)
        viewModel.executionDateEvents.emit(Date(selection))
    }
}
