/*
 * Runs the screen where the user enters and confirms a new card PIN during card activation.
 * onCreate must run first: it reads the card id and activation UUID from the arguments bundle,
 * starts collecting support information, and loads the card to learn whether it is a girocard, its
 * title, its logical card id and its issuer. onFirstPinFilled checks the first entry, then
 * submitPins compares both entries. On a match it either hands the PIN on to the PIN input screen
 * or, for Paymentology cards, sends it itself through changeCardPin. A failed request shows a
 * support phone dialog when support data has arrived, then returns to card settings.
 */
package de.talrato.c24.payment.cardactivation.newcardpin.viewmodel

import de.talrato.c24.base.navigation.popBackStackTo
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.banking.card.CardIssuerSource
import de.talrato.c24.base.data.banking.card.CardType
import de.talrato.c24.base.data.dialog.PhoneDialogData
import de.talrato.c24.base.data.supportinformation.SupportInformationEntity
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.usecases.card.CardPreloadUseCase
import de.talrato.c24.base.usecases.card.CardRepositoryHolder
import de.talrato.c24.base.usecases.supportinformation.SupportInformationLoader
import de.talrato.c24.base.usecases.supportinformation.SupportInformationRefresher
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.payment.cardInfo.usecase.RequestPaySecureCardPinUseCase3
import de.talrato.c24.payment.cardactivation.newcardpin.CardActivationSetNewCardPinFragmentArgs
import de.talrato.c24.payment.navigation.PaymentNavigator
import de.talrato.c24.payment.profile.card.getCardDataByPhysicalId
import de.talrato.c24.security.pages.generic.multiplePin.viewmodel.MultiplePinViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class NewCardPinViewModel(
    app: Application,
    userRepository: AccountRepository,
    private val getCardDataByPhysicalIdUseCase: CardRepositoryHolder,
    private val requestAllCardsUseCase: CardPreloadUseCase,
    private val refreshSupportInformationUseCase: SupportInformationRefresher,
    private val getSupportInformationFlowUseCase: SupportInformationLoader,
    private val textProvider: PluralStringResources,
    private val paymentNavigationDelegate: PaymentNavigator,
    private val getLogicalCardDataUseCase: CardRepositoryHolder,
    private val setPinActivationKarmaCardUseCase: RequestPaySecureCardPinUseCase3,
    navigationDelegate: AppNavigator,
) : MultiplePinViewModel(app, userRepository, navigationDelegate) {

    /**
     * Set only from non-null values of the support information flow, so it stays uninitialized
     * until the first one arrives; changeCardPin checks isInitialized before reading it.
     */
    private lateinit var supportInformationEntity: SupportInformationEntity

    /**
     * Assigned in onCreate from the navigation arguments; reading it before onCreate has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var cardActivationUuid: String

    /**
     * Physical card id from the arguments; used both to look up the card and as the argument of
     * every navigation after submit.
     */
    private var cardActivationId: Long = 0

    /**
     * Stays null until the logical card has loaded, and null compares unequal to PAYMENTOLOGY, so
     * a submit before then takes the PIN input route.
     */
    private var cardIssuerSource: CardIssuerSource? = null

    /**
     * Filled in from the loaded card data; remains 0 if the card lookup returns null.
     */
    private var logicalCardId: Long = 0

    /**
     * Decides in onFirstPinFilled whether a leading zero is allowed, and which title cardTitle
     * shows.
     */
    private var isGiroCard: Boolean = false

    val loadingState = MutableLiveData<ConsumableValue<Boolean>>()

    /**
     * Posted by changeCardPin when setting the PIN fails, carrying the support phone number and
     * weekday range.
     */
    val dialogEvents = MutableLiveData<ConsumableValue<PhoneDialogData>>()

    /** The loading state while the PIN is sent (the page's pending state). */
    val showLoading: MutableLiveData<Boolean> get() = pendingState

    /** The card's name over the PIN fields (the page's pinFieldsCleared text). */
    val cardTitle: MutableLiveData<String> get() = pinFieldsCleared

    override fun navigateBack(navigationDelegate: AppNavigator) {
        launchSingleJob {
            // The event is tracked before popping the back stack, inside the same job.
            trackMatomoEvent(tracker, "confirmNewCardPINMastercard", "click", "buttonBack")
            navigationDelegate.popBackStackTo()
        }
    }

    override fun navigateToDestination(
        navigationDelegate: AppNavigator,
        destinationID: Int?
    ) {
        launchSingleJob {
            trackMatomoEvent(
                tracker,
                "confirmNewCardPINMastercard",
                "click",
                "closeConfirmNewCardPINMastercard"
            )
            // Pops back to destinationID, which may be null, after tracking the close click.
            navigationDelegate.popBackStackTo(destinationID)
        }
    }

    /**
     * Returns false whether or not the two entries match; on a match the work runs in the launched
     * job.
     */
    override fun submitPins(pinCode: CharSequence?, pinConfirmationCode: CharSequence?): Boolean {
        val pinCodeString = pinCode.toString()

        // An absent confirmation is compared as an empty string, while a null pinCode becomes the
        // text "null" through toString.
        return if (validatePinConfirmation(
                pinConfirmationCode ?: "",
                pinCodeString
            )
        ) {
            launchSingleCancellableJob {
                try {
                    // The finally block resets the flag even if navigation or the PIN request
                    // throws or the job is cancelled.
                    showLoading.value = true

                    // Only Paymentology cards get their PIN set here; other issuers continue with the PIN input screen.
                    if (cardIssuerSource != CardIssuerSource.PAYMENTOLOGY) {
                        paymentNavigationDelegate.navigateToCardActivationPinInputFragment(
                            cardActivationId,
                            cardActivationUuid,
                            pinCodeString
                        )
                    } else {
                        changeCardPin(pinCodeString)
                    }
                } finally {
                    showLoading.value =
                        false
                }
            }
            false
        } else {
            logInfo("Pin not valid...")
            false
        }
    }

    /**
     * Accepts the first PIN only if validatePin passes and, for cards other than girocards, it
     * does not start with zero; for example "0123" is rejected on a Mastercard but can pass on a
     * girocard.
     */
    override fun onFirstPinFilled(pinCode: CharSequence?): Boolean {

        val pinCodeString = pinCode.toString()

        return this.validatePin(
            pinCodeString,
        ) && (isGiroCard || checkNotStartingWithZero(pinCodeString))
    }

    override fun onCreate(savedInstanceState: Bundle) {
        super.onCreate(savedInstanceState)

        // The fragment arguments are read from the bundle passed to onCreate.
        val args = CardActivationSetNewCardPinFragmentArgs.fromBundle(savedInstanceState)

        cardActivationUuid = args.cardActivationUuid

        cardActivationId = args.cardId

        // Keeps the last non-null support information for the failure dialog; null emissions leave
        // the previous value in place.
        getSupportInformationFlowUseCase.supportInformationRepository
            .supportInformationFlow
            .onEach {
                if (it != null) {
                    supportInformationEntity = it
                }
            }
            .launchIn(viewModelScope)

        viewModelScope.launch {
            // If no card matches the id, the coroutine stops here, leaving isGiroCard false, the
            // title unset, the issuer null and logicalCardId at 0.
            val cardData = getCardDataByPhysicalIdUseCase.cardRepository.getCardDataByPhysicalId(
                cardId = cardActivationId
            ) ?: return@launch

            isGiroCard = cardData.cardType == CardType.GiroCard

            cardTitle.value = if (isGiroCard) {
                textProvider.getString(R.string.c24_girocard)
            } else {
                textProvider.getString(R.string.c24_mastercard)
            }

            // The issuer is only set when the logical card is found; otherwise it stays null.
            getLogicalCardDataUseCase.cardRepository.getLogicalCard(cardData.logicalCardId)?.let {
                cardIssuerSource = it.cardSource
            }

            logicalCardId = cardData.logicalCardId
        }

        viewModelScope.launch {
            // Refreshes without forcing a network update; new data reaches
            // supportInformationEntity through the flow collected above.
            refreshSupportInformationUseCase.supportInformationRepository.refresh(forceNetworkUpdate = false)
        }

        secondPinFocused.value =
            textProvider.getString(R.string.security_card_activation_add_card_pin_confirmation_title)
        firstPinFocused.value =
            textProvider.getString(R.string.security_card_activation_add_card_pin_confirmation_explanation)

        // Same screen name as the one used in the events tracked by navigateBack and
        // navigateToDestination.
        trackingScreen = "confirmNewCardPINMastercard"
    }

    /**
     * Sends the new PIN with the logical and physical card ids and the activation UUID; a null
     * response or a result other than true counts as failure.
     */
    private suspend fun changeCardPin(newCardPin: String) {
        val response = setPinActivationKarmaCardUseCase.requestCardPin(
            logicalCardId = logicalCardId,
            cardId = cardActivationId,
            newCardPin = newCardPin,
            cardActivationUuid = cardActivationUuid,
        )
        if (response?.result == true) {
            // The cards are preloaded again before the success screen opens.
            requestAllCardsUseCase.preloadCards()
            paymentNavigationDelegate.navigateToKarmaCardActivationPinSetSuccessScreen(cardActivationId)
        } else {
            if (::supportInformationEntity.isInitialized) {
                dialogEvents.value = ConsumableValue(
                    PhoneDialogData(
                        app.getString(R.string.security_card_activation_not_activated_dialog_title),
                        app.getString(R.string.security_card_activation_not_activated_dialog_message),
                        supportInformationEntity.phoneNumber,
                        supportInformationEntity.supportWeekdayFrom,
                        supportInformationEntity.supportWeekdayUntil
                    )
                )
            }
            logInfo("Error occurred while setting new card pin. Aborting flow...")
            // Navigation back to card settings happens on failure whether or not the dialog was
            // posted.
            navigationDelegate.navigateBackToCardSettings(cardActivationId)
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
