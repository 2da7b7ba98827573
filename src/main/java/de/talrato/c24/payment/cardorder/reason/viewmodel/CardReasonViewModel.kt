/*
 * Holds the state of the card reorder reason screen and updates it when the user picks a reason.
 * applyCardReason records the click and sets the description, the contact flag and the visibility
 * in LiveData from the main thread. For some card colors it also starts a coroutine that loads a
 * warning text into reasonTextFlow. Each call cancels the previous warning load, so a slower,
 * older load cannot overwrite a newer one. The action classes in this package take the tracker,
 * the navigators and app from this view model.
 */
package de.talrato.c24.payment.cardorder.reason.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.CardColorEnum
import de.talrato.c24.base.data.banking.card.CardType
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.NavigationViewModel
import de.talrato.c24.payment.cardorder.reason.data.CardOrderReason
import de.talrato.c24.payment.cardorder.usecase.CardOrderWarningUseCase
import de.talrato.c24.payment.navigation.PaymentNavigator
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CardReasonViewModel(
    val paymentNavigationDelegate: PaymentNavigator,
    val navigationDelegate: AppNavigator,
    val getCardOrderWarningUseCase: CardOrderWarningUseCase,
    app: Application
) : NavigationViewModel(app) {

    val titleLive = MutableLiveData<String>()
    val descriptionLive = MutableLiveData<String>()
    /**
     * Starts as an empty string and then holds the last loaded warning; it is not cleared when a
     * later call skips the load because of the card color.
     */
    val reasonTextFlow  = MutableStateFlow("")
    val hasContactLive = MutableLiveData<Boolean>()
    /**
     * Starts false, and every reason branch sets it true, so the section stays hidden only until
     * the first reason is applied.
     */
    val isVisibleLive = MutableLiveData(false)
    /**
     * Holds the running warning load so that the next call can cancel it.
     */
    private var warningJob: Job? = null

    fun applyCardReason(
        cardReasonType: CardOrderReason,
        cardType: CardType? = null,
        cardColorEnum: CardColorEnum? = null,
    ){
        // Cancelling first means only the latest call's load can write reasonTextFlow. For
        // example, if DEFECT and then LOST are chosen quickly, only LOST's warning is shown.
        warningJob?.cancel()
        // Only these card colors load a reorder warning text
        if (cardColorEnum != null && cardColorEnum in listOf(
                CardColorEnum.Black,
                CardColorEnum.Silver,
                CardColorEnum.MaxBlack,
                CardColorEnum.MaxBlue,
                CardColorEnum.MaxPink
            )
        ) {
            warningJob = viewModelScope.launch {
                // A null result from the use case becomes an empty string, which clears any
                // earlier warning text.
                val warning = getCardOrderWarningUseCase( cardReasonType) ?: ""
                // Throws if the job was cancelled while the use case ran, so a stale warning never
                // reaches the flow.
                ensureActive()
                reasonTextFlow.update {
                     warning
                }
            }
        }

        // Every reason makes the section visible and tracks its own click label. Only
        // OTHER sets hasContactLive to true.
        when (cardReasonType) {
            CardOrderReason.DEFECT -> {
                tracker.trackMatomoEvent("cardReorderReason", "click", "buttonCardDefect")
                hasContactLive.setValueOnMainThread(false)
                descriptionLive.setValueOnMainThread(
                    app.getString(
                        R.string.card_order_reason_defect_description
                    )
                )
                isVisibleLive.setValueOnMainThread(true)
            }

            CardOrderReason.LOST -> {
                tracker.trackMatomoEvent("cardReorderReason", "click", "buttonCardLost")
                hasContactLive.setValueOnMainThread(false)
                isVisibleLive.setValueOnMainThread(true)
                // Mastercard types get their own description text, and a null cardType falls back
                // to the general text; OTHER below uses the same choice.
                val description =
                    if (cardType != null && cardType.isMasterCard(null)) {
                        app.getString(R.string.card_order_reason_description_for_master_card)
                    } else {
                        app.getString(R.string.card_order_reason_description)
                    }
                descriptionLive.setValueOnMainThread(description)
            }

            CardOrderReason.OTHER -> {
                tracker.trackMatomoEvent("cardReorderReason", "click", "buttonOtherReason")
                hasContactLive.setValueOnMainThread(true)
                isVisibleLive.setValueOnMainThread(true)
                val description = if (cardType != null && cardType.isMasterCard(null)) {
                    app.getString(R.string.card_order_reason_description_for_master_card)
                } else {
                    app.getString(R.string.card_order_reason_description)
                }
                descriptionLive.setValueOnMainThread(description)
            }

        }
    }
}
