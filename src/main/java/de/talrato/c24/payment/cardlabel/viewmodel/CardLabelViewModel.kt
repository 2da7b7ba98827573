/*
 * Holds the card label screen's state as state flows for loading, name, label error and card
 * color, plus a shared flow of one-shot events. onCreate reads the card id from the bundle and
 * loads the card and its first sub card in a coroutine. setCardLabel launches the submit path,
 * which only acts once cardInfo has been loaded.
 */
package de.talrato.c24.payment.cardlabel.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.data.CardColorEnum
import de.talrato.c24.base.data.banking.card.CardRepository
import de.talrato.c24.base.data.banking.card.LogicalCardDataEntity
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.payment.cardlabel.CardLabelChangeArgs
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class CardLabelViewModel(
    app: Application,
    val cardRepository: CardRepository,
    val navigationDelegate: AppNavigator
) : BasePageViewModel(app) {

    /**
     * Stays null until the onCreate coroutine finishes, so a submit before that does nothing.
     */
    var cardInfo: LogicalCardDataEntity? = null

    val loadingFlow = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = loadingFlow

    val cardNameFlow = MutableStateFlow<String?>(null)
    val cardName: StateFlow<String?> = cardNameFlow

    val labelErrorFlow = MutableStateFlow<String?>(null)
    val labelError: StateFlow<String?> = labelErrorFlow

    val cardColorFlow = MutableStateFlow<CardColorEnum?>(null)
    val cardColor: StateFlow<CardColorEnum?> = cardColorFlow

    /**
     * With no replay or buffer, emit waits for active collectors, and an event sent while none are
     * collecting is lost.
     */
    val eventChannel = MutableSharedFlow<Unit>()
    val events = eventChannel.asSharedFlow()

    override fun onCreate(bundle: Bundle) {
        val args = CardLabelChangeArgs.fromBundle(bundle)
        val logicalCardId = args.logicalCardId

        viewModelScope.launch {
            cardInfo = cardRepository.unblockCard(logicalCardId)
            // first() fails if no sub card is returned.
            val physicalCard = cardRepository.fetchSubCards(logicalCardId).first()
            cardNameFlow.value = cardInfo?.cardLabel
            cardColorFlow.value = physicalCard.design
        }
    }

    /** Saves the label as typed; the screen closes once the update succeeded. */
    fun setCardLabel(cardLabel: String) {
        viewModelScope.launch { submitCardLabel(cardLabel) }
    }
}
