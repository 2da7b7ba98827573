/*
 * Drives the confirmation step of changing a card PIN. onCreate reads the change token, card id
 * and card type from the navigation arguments. submitPins then sends the confirmed PIN through
 * RequestSetNewPinUseCase in a coroutine and goes back to the card settings, whether the request
 * succeeds or fails with a NewPinResponseException. onCreate must run before submitPins, because
 * cardPinChangeUuid is lateinit and is first read there. The card type, which defaults to
 * DebitMasterCard, picks the label texts, the leading-zero rule for the first PIN and the tracking
 * event names for back and close navigation.
 */
package de.talrato.c24.payment.cardpinchange.newpin.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.banking.card.CardType
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.payment.cardpinchange.newpin.CardPinChangeNewPinFragmentArgs
import de.talrato.c24.payment.cardpinchange.newpin.data.NewPinResponseException
import de.talrato.c24.payment.cardpinchange.newpin.usecase.RequestSetNewPinUseCase
import de.talrato.c24.security.pages.generic.multiplePin.viewmodel.MultiplePinViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NewPinViewModel(
    app: Application,
    private val requestSetNewPinUseCase: RequestSetNewPinUseCase,
    navigationDelegate: AppNavigator,
    userRepository: AccountRepository
) : MultiplePinViewModel(app, userRepository, navigationDelegate) {

    /**
     * Assigned only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var cardPinChangeUuid: String
    private var cardId: Long = 0

    override val isLoading = MutableLiveData<Boolean>()

    private var cardType: CardType = CardType.DebitMasterCard

    /**
     * Keeps the running submission so that a second submit while it is still active is refused
     * instead of sending the PIN twice.
     */
    private var pinJob: Job? = null

    /** The loading state while the new PIN is sent (the page's pending state). */
    val showLoading: MutableLiveData<Boolean> get() = pendingState

    /** One-off error texts the fragment shows as a snackbar. */
    val errorMessage = MutableLiveData<ConsumableValue<String>>()

    override fun submitPins(pinCode: CharSequence?, pinConfirmationCode: CharSequence?): Boolean {
        val pin = pinCode.toString()
        // Returns false without launching anything when a submission is still active or the
        // confirmation check fails; a null confirmation is checked as an empty string.
        if (pinJob?.isActive == true || !validatePinConfirmation(pinConfirmationCode ?: "", pin)) return false

        pinJob?.cancel()
        // Loading is shown first, then the use case suspends until the PIN request finishes, and
        // only after that does navigation happen.
        pinJob = viewModelScope.launch {
            try {
                showLoading.value = true
                requestSetNewPinUseCase.setNewPin(
                    secToken = cardPinChangeUuid,
                    cardId = cardId,
                    newPin = pin
                )
                // Reached only when setNewPin returned without throwing; the finally block later
                // clears showLoading but not isLoading.
                isLoading.value = true
                navigationDelegate.navigateBackToCardSettings(cardId)
            } catch (error: NewPinResponseException) {
                errorMessage.value = ConsumableValue(app.getString(R.string.general_error))
                navigationDelegate.navigateBackToCardSettings(cardId)
            } finally {
                // Runs after success, after the handled error and on cancellation, so the pending
                // state never stays on.
                showLoading.value = false
            }
        }
        // True means a request was launched, not that the PIN was changed.
        return true
    }

    override fun onFirstPinFilled(pinCode: CharSequence?): Boolean {
        val pin = pinCode.toString()
        // Every card type must pass validatePin, but only DebitMasterCard must also pass
        // checkNotStartingWithZero.
        return validatePin(pin) &&
            (cardType != CardType.DebitMasterCard || checkNotStartingWithZero(pin))
    }

    override fun onCreate(bundle: Bundle) {
        super.onCreate(bundle)
        bundle.let {
            val args = CardPinChangeNewPinFragmentArgs.fromBundle(bundle!!)
            cardPinChangeUuid = args.cardPinChangeUuid
            cardId = args.cardId
            cardType = args.cardType
        }

        // The label depends on isMasterCard, while the tracking names below depend on isGiroCard.
        pinFieldsCleared.value =
            if (cardType.isMasterCard()) app.getString(R.string.c24_mastercard) else app.getString(R.string.c24_girocard)
        secondPinFocused.value = app.getString(R.string.security_change_card_pin_confirm_pin_title)
        firstPinFocused.value = app.getString(R.string.security_change_card_pin_confirm_pin_hint)
        // This screen name stays the same for every card type, whereas navigateBack and
        // navigateToDestination send a girocard-specific name.
        trackingScreen = "confirmNewCardPIN"
    }

    override fun navigateBack(navigationDelegate: AppNavigator) {
        launchSingleJob {
            // The event is recorded before the back stack is popped, within the same job.
            trackMatomoEvent(
                tracker,
                if (cardType.isGiroCard()) "confirmNewGirocardPIN" else "confirmNewCardPIN",
                "click",
                "buttonBack"
            )
            popBackStackTo(navigationDelegate)
        }
    }

    override fun navigateToDestination(navigationDelegate: AppNavigator, destinationId: Int?) {
        launchSingleJob {
            // Only one of the two branches runs; they send the same action and label and differ
            // only in the event category.
            if (!cardType.isGiroCard()) {
                trackMatomoEvent(
                    tracker,
                    "confirmNewCardPIN",
                    "click",
                    "closeNewCardPIN"
                )
            } else if (cardType.isGiroCard()) {
                trackMatomoEvent(
                    tracker,
                    "confirmNewGirocardPIN",
                    "click",
                    "closeNewCardPIN"
                )
            }
            popBackStackTo(navigationDelegate, destinationId)
        }
    }
}
