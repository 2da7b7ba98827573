package de.talrato.c24.base.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Observes a one-time event: [onEvent] gets each value once, and a value already consumed (for
 * example seen again after a configuration change) is skipped.
 */
fun <T> LiveData<ConsumableValue<T>>.observeEvent(owner: LifecycleOwner, onEvent: (T) -> Unit) {
    observe(owner) { event ->
        if (event != null && !event.consumed) {
            event.consumed = true
            onEvent(event.value)
        }
    }
}
