package de.talrato.c24.payment.cardorder.confirmation

import androidx.lifecycle.viewModelScope
import de.talrato.c24.payment.cardorder.confirmation.viewmodel.CardOrderConfirmationViewModel
import de.talrato.c24.payment.cardorder.confirmation.viewmodel.loadConfirmationCoroutine
import de.talrato.c24.payment.cardorder.data.CardOrder
import kotlinx.coroutines.launch

/**
 * Hands every emitted card order to the confirmation view model, launched in the view model's scope.
 */
class ConfirmCardOrderLambda(private val viewModel: CardOrderConfirmationViewModel) : (CardOrder) -> Unit {

    /**
     * Returns before the load finishes. Every call starts its own coroutine, so repeated orders
     * are each loaded, with no deduplication.
     */
    override fun invoke(cardOrder: CardOrder) {
        viewModel.viewModelScope.launch {
            loadConfirmationCoroutine(viewModel, cardOrder)
        }
    }
}
