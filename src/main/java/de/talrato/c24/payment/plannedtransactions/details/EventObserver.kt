package de.talrato.c24.payment.plannedtransactions.details

import androidx.lifecycle.Observer
import de.talrato.c24.base.lifecycle.ConsumableValue

/**
 * Observes one-off events: each value reaches [onEvent] once; a value that was consumed before
 * (for example when the view is recreated) is skipped.
 */
class EventObserver<T>(
    private val onEvent: (T) -> Unit,
) : Observer<ConsumableValue<T>> {
    override fun onChanged(value: ConsumableValue<T>) {
        value.contentIfNotHandled?.let(onEvent)
    }
}
