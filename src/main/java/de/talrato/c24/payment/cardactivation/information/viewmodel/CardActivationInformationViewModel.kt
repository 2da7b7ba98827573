/*
 * Drives the card activation information screen: onCreate reads the card id from the arguments
 * and, in a coroutine, looks up the logical card to choose the GiroCard or Mastercard tracking
 * screen. On continue, the first time the stored review flag is unset it sets the flag and passes
 * review dialog data to appReviewHandler; otherwise it emits an activated event for the fragment's
 * toast. In both cases it then logs a continue click and navigates back to card settings. onCreate
 * must run before isAppReviewShown, since cardId is a not-null delegate.
 */
package de.talrato.c24.payment.cardactivation.information.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.banking.card.CardType
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.NavigationViewModel
import de.talrato.c24.base.util.AnalyticsTracker
import de.talrato.c24.payment.cardInfo.usecase.CardRepositoryHolder
import de.talrato.c24.payment.cardactivation.information.CardActivationInformationArgsFactory
import de.talrato.c24.payment.cardactivation.usecases.CardActivationDataUseCase
import de.talrato.c24.payment.cardactivation.usecases.CardActivationStatusUseCase
import kotlin.properties.Delegates

class CardActivationInformationViewModel(
    app: Application,
    private val isAppReviewForCardActivationAlreadyShownUseCase: CardActivationStatusUseCase,
    private val setAppReviewForCardActivationAlreadyShownUseCase: CardActivationDataUseCase,
    private val appReviewHandler: AnalyticsTracker,
    val navigationDelegate: AppNavigator,
    private val getLogicalCardDataUseCase: CardRepositoryHolder,
) : NavigationViewModel(app) {

    /**
     * Set by the card lookup in onCreate; it stays false until that lookup finishes, so an early
     * click logs the Mastercard event.
     */
    var isGiroCard = false

    /**
     * A fresh ConsumableValue is posted for each emission so the fragment can show the toast
     * exactly once for it.
     */
    private val activatedLiveData = MutableLiveData<ConsumableValue<Unit>>()
    val activated: LiveData<ConsumableValue<Unit>> = activatedLiveData

    /**
     * Reading this before onCreate assigns it throws IllegalStateException.
     */
    private var cardId by Delegates.notNull<Long>()

    override fun onCreate(bundle: Bundle) {
        super.onCreate(bundle)
        val args = CardActivationInformationArgsFactory.fromBundle(bundle)
        cardId = args.cardId
        viewModelScope.launchSingleJob {
            val card = getLogicalCardDataUseCase.cardRepository.getLogicalCard(cardId)
            // A missing card (null) or any type other than GiroCard falls into the Mastercard
            // branch.
            if (card?.cardType == CardType.GiroCard) {
                isGiroCard = true
                setTrackingScreen("successNewCardPINGirocard")
            } else {
                isGiroCard = false
                setTrackingScreen("successNewCardPINMastercard")
            }
        }
    }

    fun isAppReviewShown() {
        viewModelScope.launchSingleJob {
            // The flag is read and then set, so the review dialog data goes out only on the first
            // continue; later continues emit the activated event instead.
            if (isAppReviewForCardActivationAlreadyShownUseCase.repository.isAppReviewForCardActivationShown().not()) {
                setAppReviewForCardActivationAlreadyShownUseCase.repository.setAppReviewForCardActivationShown()
                val reviewDialog = DialogData(
                    title = app.getString(R.string.security_card_activation_review_dialog_title),
                    message = app.getString(R.string.security_girocard_activation_review_dialog_text),
                    positiveButton = app.getString(R.string.review_dialog_yes_rate_app),
                    negativeButton = app.getString(R.string.review_dialog_no_give_feedback),
                    neutralButton = app.getString(R.string.review_dialog_ask_later)
                )
                appReviewHandler.trackScreen(reviewDialog)
            } else {
                activatedLiveData.value = ConsumableValue(Unit)
            }
            // Reuses the card type found in onCreate so the click event carries the same screen
            // name that was set there.
            if (isGiroCard) {
                trackMatomoEvent(tracker, "successNewCardPINGirocard", "click", "buttonContinue")
            } else {
                trackMatomoEvent(tracker, "successNewCardPINMastercard", "click", "buttonContinue")
            }
            // Runs after either branch, returning to card settings for the card id taken from the
            // arguments.
            navigationDelegate.navigateBackToCardSettings(cardId)
        }
    }
}
