package de.talrato.c24.payment.cardsettings.useCases

import androidx.lifecycle.MutableLiveData
import de.talrato.c24.base.data.banking.card.LogicalCardDataEntity
import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.cardsettings.data.GooglePayState
import de.talrato.c24.payment.cardsettings.viewmodel.events.CardSettingsEvent
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Google Pay on the card settings screen: whether a card is in the wallet, pushing it there, and the
 * one-off events this produces for the screen.
 */
interface CardSettingsUseCase2 {

    /** One-off events for the screen (toasts, pushing a card to Google Pay). */
    val events: MutableLiveData<ConsumableValue<CardSettingsEvent>>

    /** The same events, as the card state listens to them. */
    val cardStatusLiveData: MutableLiveData<ConsumableValue<CardSettingsEvent>>

    /** The Google Pay button state of each card. */
    fun getGooglePayStateFlow(): MutableSharedFlow<GooglePayState>

    fun refresh()

    fun reload()

    suspend fun setCardLockState(cardId: Int, loading: Boolean, cardInWallet: Boolean)

    suspend fun updateCardLabel(btnId: Int, card: PhysicalCardDataEntity, cardLabel: String?)

    suspend fun updateCardSettings(card: PhysicalCardDataEntity, cardInfo: LogicalCardDataEntity?)

    suspend fun orderCard(btnId: Int, card: PhysicalCardDataEntity)

    suspend fun applyCardSetting(result: LogicalCardDataEntity, btnId: Int)

    fun changeCardLabel(cardLabel: String)
}
