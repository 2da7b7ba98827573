/*
 * Runs the card-code check step of the card PIN change flow on top of the shared base card-code
 * view model. onCreate has to run first: it reads the card id and type from the navigation bundle
 * and, in the background, loads card data that sets the expected code length. Each text change
 * that passes the base validation sends the code to the repository. The returned block state may
 * log, log the user out or show a temporary block, and a positive result moves on to new PIN input
 * with the returned UUID. contactSheetAvailable stays true while a check runs and goes back to
 * false on every exit path.
 */
package de.talrato.c24.payment.cardpinchange.cardcode.viewmodel

import android.app.Application
import android.os.Bundle
import android.text.Editable

import androidx.lifecycle.viewModelScope

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.data.banking.card.CardType
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.ChangeEntryPoint
import de.talrato.c24.base.navigation.logoutUser
import de.talrato.c24.base.usecases.card.CardRepositoryHolder
import de.talrato.c24.base.util.DelayedActionScheduler
import de.talrato.c24.payment.cardpinchange.cardcode.CardPinChangeCardCodeFragmentArgs
import de.talrato.c24.payment.cardpinchange.data.CardPinChangeRepository
import de.talrato.c24.payment.navigation.PaymentNavigator
import de.talrato.c24.payment.profile.card.getCardDataByPhysicalId
import de.talrato.c24.security.pages.generic.cardcode.viewmodel.CardCodeViewModel as BaseCardCodeViewModel
import de.talrato.c24.security.pages.generic.cardcode.viewmodel.CardTypeState
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils

class CardCodeViewModel(
    app: Application,
    timeSynchronizer: TimeProvider,
    tempBlockHandler: DelayedActionScheduler,
    private val cardPinChangeRepository: CardPinChangeRepository,
    private val getCardDataByPhysicalIdUseCase: CardRepositoryHolder,
    navigationDelegate: AppNavigator,
    private val paymentNavigationDelegate: PaymentNavigator,
) : BaseCardCodeViewModel(
    app,
    timeSynchronizer,
    tempBlockHandler,
    navigationDelegate,
) {

    /**
     * Both values come from onCreate; physicalCardType is lateinit, so it has to be set there
     * before the text-change or back handlers read it.
     */
    private var physicalCardId = 0L
    private lateinit var physicalCardType: CardType

    override fun onCreate(bundle: Bundle) {
        super.onCreate(bundle)
        val cardPinChangeCardCodeFragmentArgs = CardPinChangeCardCodeFragmentArgs.fromBundle(bundle)
        physicalCardId = cardPinChangeCardCodeFragmentArgs.cardId
        physicalCardType = cardPinChangeCardCodeFragmentArgs.cardType

        // If no card matches the physical id, cardTypeState keeps whatever value it already had.
        CoroutineUtils.launchCoroutine(viewModelScope) {
            val cardData = getCardDataByPhysicalIdUseCase.cardRepository.getCardDataByPhysicalId(physicalCardId)
            cardData?.let {
                // Girocards use a 12-digit code, other cards a 10-digit one
                cardTypeState.value = CardTypeState(it.isGiroCard, it.iconRes, if (it.isGiroCard) 12 else 10)
            }
        }
    }

    override fun onCardNumberTextChanged(editable: Editable?) {
        launchSingleJob(viewModelScope) {
            // Only an explicit false in contactDialog stops the check; a null value lets it go on,
            // as does a card number that passes validation.
            if (!validateCardNumber(editable) || contactDialog.value == false) return@launchSingleJob

            contactSheetAvailable.value = true

            try {
                trackMatomoEvent(
                    tracker,
                    if (physicalCardType.isGiroCard()) {
                        "girocardcardSecurityCode"
                    } else {
                        "cardSecurityCode"
                    },
                    "click",
                    "buttonContinue",
                )
                val editableString = editable.toString()
                val cardCodeResponse = cardPinChangeRepository.verifyCardCode(editableString, physicalCardId)
                // The null branch covers both a missing response and a response with no block
                // state. The check then drops through to the result test, where a missing response
                // shows the error message.
                when (cardCodeResponse?.blockState) {
                    null -> Unit

                    // SecurityLock and DeviceLock are only logged, and execution still reaches the
                    // result check below.
                    BlockState.SecurityLock -> {
                        logToCrashReporting(
                            this::class.simpleName + "-received SecurityLock",
                            CrashReportLevel.INFO,
                        )
                    }

                    BlockState.DeviceLock -> {
                        logToCrashReporting(
                            this::class.simpleName + "-received DeviceLock",
                            CrashReportLevel.INFO,
                        )
                    }

                    // Returning here skips the result check, but the finally block still clears
                    // contactSheetAvailable.
                    BlockState.LoginBlock -> {
                        logoutUser(navigationDelegate)
                        return@launchSingleJob
                    }

                    // The blocked-until time and the PIN-change entry point go to the base view
                    // model to show the temporary block.
                    BlockState.TemporaryBlock -> {
                        showBlockedTemporaryError(cardCodeResponse.blockedUntil, ChangeEntryPoint.CARD_PIN_CHANGE)
                        contactSheetAvailable.value = false
                        return@launchSingleJob
                    }
                }
                // Comparing with true makes a null result count as a failure, so the error message
                // is shown.
                if (cardCodeResponse?.result == true) {
                    paymentNavigationDelegate.navigateToCardPinChangeNewPinInput(cardCodeResponse.cardPinChangeUuid, physicalCardId, physicalCardType)
                } else {
                    errorMessage.value = app.getString(R.string.security_change_card_pin_card_number_error)
                }
            } finally {
                // Runs after every return and after exceptions, so the sheet flag never stays
                // raised once a check ends.
                contactSheetAvailable.value = false
            }
        }
    }

    override fun onBackPressed() {
        launchSingleJob(viewModelScope) {
            trackMatomoEvent(
                tracker,
                if (physicalCardType.isGiroCard()) {
                    "girocardcardSecurityCode"
                } else {
                    "cardSecurityCode"
                },
                "click",
                "buttonBack",
            )
            // Goes back one entry when the back stack allows it; otherwise it opens the card
            // settings for this card id.
            navigationDelegate.popBackStackToPreviousEntryOrElse {
                navigationDelegate.navigateBackToCardSettings(physicalCardId)
            }
        }
    }
}
