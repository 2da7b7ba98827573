/*
 * When invoked as a plain function, it publishes EmptyEvent in a fresh ConsumableValue on the use
 * case's events holder.
 */
package de.talrato.c24.payment.cardsettings.useCases

import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.cardsettings.viewmodel.events.EmptyEvent

internal class EmitEventAction(private val useCase: GooglePayUseCaseImpl) : () -> Unit {
    override fun invoke() {
        useCase.events.value = ConsumableValue(EmptyEvent)
    }
}
