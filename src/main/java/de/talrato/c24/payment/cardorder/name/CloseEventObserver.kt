package de.talrato.c24.payment.cardorder.name

import androidx.lifecycle.Observer
import de.talrato.c24.base.lifecycle.ConsumableValue

/**
 * Observes the close event of the name-on-card screen and hands each event to [onClose].
 */
internal class CloseEventObserver(
    private val onClose: (ConsumableValue<*>) -> Unit,
) : Observer<ConsumableValue<Unit>> {
    override fun onChanged(value: ConsumableValue<Unit>) {
        onClose(value)
    }
}
