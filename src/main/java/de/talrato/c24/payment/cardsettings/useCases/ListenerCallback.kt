package de.talrato.c24.payment.cardsettings.useCases

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.cardsettings.viewmodel.events.EmptyEvent

/**
 * Called when the Google Pay wallet data changes: asks the screen to run the card action for the
 * shown card again, which checks the card's wallet state anew.
 */
internal class ListenerCallback(
    private val useCase: GooglePayUseCaseImpl
) : () -> Unit {
    override fun invoke() {
        useCase.events.setValueOnMainThread(ConsumableValue(EmptyEvent))
    }
}
