/*
 * Runs the continue action of the name-on-card step. It turns on the card name hint, records the
 * click and unblocks the card, then chooses the next step from the order type, card type, subtype
 * and lock state. If an order is available for the card's type and subtype, it is created and
 * leads to confirmation; otherwise the user goes to the address or reason screen. The hint is
 * reset in finally, so it is cleared on success, on an exception or on cancellation.
 */
package de.talrato.c24.payment.cardorder.name.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.banking.card.CardLockState
import de.talrato.c24.base.data.banking.card.LogicalCardStatus
import de.talrato.c24.base.data.card.CardOrderType
import de.talrato.c24.payment.cardorder.data.CardOrder
import de.talrato.c24.payment.cardorder.enums.CardOrderNavigation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

@Suppress("ktlint:standard:function-signature", "ktlint:standard:trailing-comma-on-call-site")
internal class ContinueCoroutine(
    private val viewModel: CardOrderNameOnCardViewModel,
    private val cardOrderData: CardOrder,
) : suspend (CoroutineScope) -> Unit {
    /** The coroutine form's constructor: the trailing completion argument is not used. */
    constructor(viewModel: CardOrderNameOnCardViewModel, cardOrderData: CardOrder, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel, cardOrderData)

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Set before any repository call, so the hint stays on for the whole request until the
            // finally block turns it off.
            viewModel.cardNameHint.setValueOnMainThread(true)
            trackMatomoEvent(
                tracker = viewModel.tracker,
                category = "cardReorderColour",
                action = "click",
                name = "buttonContinue",
            )
            // The returned card may be null; only its status is read later, and a null card never
            // matches HardLock.
            val card = viewModel.cardRepository.unblockCard(cardOrderData.cardId)
            if (cardOrderData.cardOrderType.isAvailableFor(cardOrderData.cardType, cardOrderData.cardSubType)) {
                // A null id means no order was created; nothing navigates in that case and only a
                // log line is written.
                val orderId = viewModel.cardOrderRepository.createCardOrder(cardOrderData, cardOrderData.cardSubType)
                if (orderId == null) {
                    viewModel.logInfo("[CardOrderNameViewModel] card order not possible for ${cardOrderData.cardType} type")
                } else {
                    // After a successful order it waits five seconds, then clears the extra
                    // virtual card flag, marks the card active and opens confirmation with the new
                    // id.
                    delay(timeMillis = 5_000L)
                    viewModel.removeExtraVirtualCardFlagUseCase.invoke()
                    viewModel.cardRepository.setCardActive(isCardActive = true)
                    viewModel.paymentNavigationDelegate.navigateToCardOrderConfirmationFromCardOrderName(orderId)
                }
            } else if (cardOrderData.cardOrderType == CardOrderType.Order && cardOrderData.cardType.requiresAddress() ||
                card?.cardStatus == LogicalCardStatus.HardLock && cardOrderData.cardType.requiresAddress().not()
            ) {
                // Because && binds tighter than ||, this branch runs for a plain Order whose type
                // needs an address, or for a hard-locked card whose type needs none.
                viewModel.paymentNavigationDelegate.navigateToCardOrderAddress(CardOrderNavigation.ToAddress)
            } else if (cardOrderData.cardType.requiresAddress().not()) {
                // Reached by card types that need no address and are not hard locked.
                viewModel.paymentNavigationDelegate.navigateToCardOrderReason()
            } else {
                // Only address-requiring types that are not plain Orders get here; let just makes
                // the card refresh run before the lock state is read, and only the
                // hard-lock-with-reorder state leads to the address screen.
                when (viewModel.cardRepository.refreshAllCards().let { viewModel.cardRepository.getCardLockState() }) {
                    CardLockState.CARD_HARD_LOCK_WITH_REORDER_FEATURE -> viewModel.paymentNavigationDelegate
                        .navigateToCardOrderAddress(CardOrderNavigation.ToAddress)

                    else -> viewModel.paymentNavigationDelegate.navigateToCardOrderReason()
                }
            }
        } finally {
            // Runs even if a repository call throws or the coroutine is cancelled during the
            // delay.
            viewModel.cardNameHint.setValueOnMainThread(false)
        }
    }
}
