/*
 * Drives the card-code step of card activation. onCreate reads the card id from the fragment
 * arguments and loads the card to fill the type state and label. onCardNumberTextChanged then
 * sends the entered number to the activation request and turns the reply's block state and result
 * into a logout, a block error, an error text or navigation. The fields set in onCreate are read
 * by the later handlers, so until its coroutine finishes they keep 0 and null.
 */
package de.talrato.c24.payment.cardactivation.cardcode.viewmodel

import android.app.Application
import android.os.Bundle
import android.text.Editable

import androidx.lifecycle.viewModelScope

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.track
import de.talrato.c24.account.pages.savingsRules.selection.screen.log
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.data.banking.card.CardIssuerSource
import de.talrato.c24.base.data.banking.card.CardRepository
import de.talrato.c24.base.data.banking.card.CardType
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.ChangeEntryPoint
import de.talrato.c24.base.util.DelayedActionScheduler
import de.talrato.c24.payment.cardInfo.usecase.CardRepositoryHolder
import de.talrato.c24.payment.cardactivation.cardcode.CardActivationCardCodeFragmentArgs
import de.talrato.c24.payment.cardactivation.usecases.CardActivationRequestUseCase
import de.talrato.c24.payment.navigation.PaymentNavigator
import de.talrato.c24.security.pages.generic.cardcode.viewmodel.CardTypeState
import de.talrato.c24.security.pages.generic.cardcode.viewmodel.CardCodeViewModel as GenericCardCodeViewModel

import kotlinx.coroutines.launch

class CardCodeViewModel(
	app: Application,
	timeSynchronizer: TimeProvider,
	tempBlockHandler: DelayedActionScheduler,
	private val startCardActivationUseCase: CardActivationRequestUseCase,
	private val cardRepository: CardRepository,
	navigationDelegate: AppNavigator,
	private val paymentNavigationDelegate: PaymentNavigator,
	private val getLogicalCardDataUseCase: CardRepositoryHolder,
) : GenericCardCodeViewModel(
	app = app,
	tempBlockHandler = tempBlockHandler,
	timeSynchronizer = timeSynchronizer,
	navigationDelegate = navigationDelegate
) {

	override var trackingScreen: String = "cardCode"

    /**
     * Stays 0 until the card loaded in onCreate arrives. It is then filled from that card's
     * logicalCardId and passed as cardId to the confirmation screen.
     */
    private var physicalCardId: Long = 0
    private var cardId: Long = 0
    /**
     * Stays null unless onCreate finds logical card data. A null issuer sends a successful
     * activation to the set-new-PIN screen.
     */
    private var cardIssuer: CardIssuerSource? = null
    override fun onCardNumberTextChanged(it: Editable?) = viewModelScope.launchSingleJob {
		// Nothing is sent unless the number passes validateCardNumber and contactDialog is not
		// false; a null contactDialog value still lets the request go ahead.
		if (!validateCardNumber(it) || contactDialog.value == false) return@launchSingleJob

		// Held true for the whole request; the finally block resets it even when the call throws.
		contactSheetAvailable.value = true
		try {
			val response = startCardActivationUseCase.repository.startCardActivation(cardId, it.toString(), cardIssuer)
			when (response?.blockState) {
				// SecurityLock and DeviceLock are only logged, so the result handling below still
				// runs for them.
				BlockState.SecurityLock -> this@CardCodeViewModel.log(this::class.simpleName + "-received SecurityLock")

				BlockState.DeviceLock -> this@CardCodeViewModel.log(this::class.simpleName + "-received DeviceLock")

				// LoginBlock and TemporaryBlock end the job here, so no error text or navigation
				// follows them.
				BlockState.LoginBlock -> return@launchSingleJob navigationDelegate.logout()
				BlockState.TemporaryBlock -> return@launchSingleJob showBlockedTemporaryError(
					blockedTemporaryInSeconds = response.blockedUntil,
					mandateInfoLoginDestination = ChangeEntryPoint.CARD_ACTIVATION,
				)

				null -> Unit
			}
			when {
				// A null response matches neither branch and leaves the screen unchanged.
				response != null && !response.result -> errorMessage.value =
						app.getString(R.string.card_number_error_text)

				// For example, a successful reply for a PAYMENTOLOGY card opens confirmation with
				// physicalCardId as cardId and cardId as activatedLogicalCardId. Any other issuer,
				// null included, goes to PIN setup with only cardId.
				response?.result == true ->
					if (cardIssuer == CardIssuerSource.PAYMENTOLOGY) {
						paymentNavigationDelegate.navigateToCardActivationConfirmation(
							cardId = physicalCardId,
							activatedLogicalCardId = cardId,
							verificationUuid = response.cardActivationUuid,
						)
					} else {
						paymentNavigationDelegate.navigateToCardActivationSetNewPin(
							verificationUuid = response.cardActivationUuid,
							cardId = cardId,
						)
					}.also {
						// Tracked after either navigation, so only successful activations record
						// the continue click.
						tracker.track(
							"cardCode",
							"click",
							"buttonContinue"
						)
					}
			}
		} finally {
			contactSheetAvailable.value = false
		}
	}

	override fun onBackPressed() = viewModelScope.launchSingleJob {
		tracker.track("cardCode", "click", "buttonBack")
		// Navigates to the card settings for cardId only when popBackStackToPreviousEntryOrElse
		// runs its fallback block.
		navigationDelegate.popBackStackToPreviousEntryOrElse {
			navigationDelegate.navigateBackToCardSettings(cardId)
		}
	}

	override fun onCreate(bundle: Bundle) {
		super.onCreate(bundle)
		cardId = CardActivationCardCodeFragmentArgs.fromBundle(bundle).cardId
		viewModelScope.launch {
			// A null card stops the coroutine, leaving cardType, cardNumber, cardIssuer and
			// physicalCardId untouched.
			val card = cardRepository.deleteCard(cardId = cardId) ?: return@launch
			val isCardType12 = card.cardType == CardType.GiroCard
			// A GiroCard gives CardTypeState(true, icon, 12) and the girocard label; every other
			// type gives false, 10 and the mastercard label.
			val cardTypeId = if (isCardType12) 12 else 10

			cardType.value = CardTypeState(
				isCardType12,
				card.iconRes,
				cardTypeId
			)
			cardNumber.value = if (isCardType12) app.getString(R.string.c24_girocard)
			else app.getString(R.string.c24_mastercard)
			// The issuer is only replaced when logical card data is available
			getLogicalCardDataUseCase.cardRepository.getLogicalCard(card.logicalCardId)?.let { cardIssuer = it.cardSource }
            physicalCardId = card.logicalCardId
		}
	}
}
