/*
 * Backs the card-activation confirmation screen: onCreate reads card identifiers from the fragment
 * arguments, and the listener callbacks use them to fetch the PIN, open PIN change or finish. The
 * screen state lives in one mutable flow exposed read-only, and every change goes through update,
 * so launches that overlap merge their copies.
 */
package de.talrato.c24.payment.cardactivation.paymentologyConfirmation.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.usecases.card.CardPreloadUseCase
import de.talrato.c24.payment.cardInfo.usecase.RequestPaySecureCardPinUseCase
import de.talrato.c24.payment.cardactivation.paymentologyConfirmation.CardActivationConfirmationPaymentologyFragmentArgs
import de.talrato.c24.payment.cardactivation.paymentologyConfirmation.screen.PaymentologyConfirmationListener
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class CardActivationConfirmationViewModel(
    app: Application,
    private val requestAllCardsUseCase: CardPreloadUseCase,
    private val requestPaySecureCardPinUseCase: RequestPaySecureCardPinUseCase,
    private val navigationDelegate: AppNavigator,
) : BasePageViewModel(app), PaymentologyConfirmationListener {
    /**
     * These are set only in onCreate: customerId holds the logical card id, cardId the physical
     * one and cardNumber the activation UUID, which is sent both as the pin-change UUID and as
     * keyId.
     */
    private var customerId: Long = 0
    private var cardId: Long = 0
    private var cardNumber: String = ""

    private val mutableUiState: MutableStateFlow<CardActivationConfirmationScreenUiState> =
        MutableStateFlow(CardActivationConfirmationScreenUiState())
    val uiState: StateFlow<CardActivationConfirmationScreenUiState> = CoroutineUtils.asStateFlow(mutableUiState)

    /**
     * This must run before any click; otherwise requests use the initial zero ids.
     */
    override fun onCreate(savedInstanceState: Bundle) {
        val args = CardActivationConfirmationPaymentologyFragmentArgs.fromBundle(savedInstanceState)
        customerId = args.logicalCardId
        cardId = args.physicalCardId
        cardNumber = args.activationUUID
    }

    override fun onPinChangeClicked() {
        viewModelScope.launchSingleJob {
            navigationDelegate.navigateToPinChangeFromCardActivationConfirmation(
                cardActivationUuid = cardNumber,
                recipientId = cardId,
            )
        }
    }

    // Toggles the PIN visibility; the PIN is requested first if it has not been loaded yet.
    override fun onCancelClicked() {
        CoroutineUtils.launch(viewModelScope, null, null, {
            // Once the PIN is visible or already differs from the default, only the visibility
            // flips and no new request is made.
            if (mutableUiState.value.isPinVisible || mutableUiState.value.pin != "0000") {
                mutableUiState.update { it.copy(isPinVisible = it.isPinVisible.not()) }
                return@launch
            }

            // On the first tap with a hidden default PIN, the PIN is fetched. A non-null result
            // stores and shows it, while null keeps it hidden so the next tap retries. isLoading
            // is cleared in both cases.
            mutableUiState.update { it.copy(isLoading = true) }

            val pin =
                requestPaySecureCardPinUseCase.requestPinSafely(
                    logicalCardId = customerId,
                    physicalCardId = cardId,
                    keyId = cardNumber,
                )

            if (pin != null) {
                mutableUiState.update { it.copy(pin = pin, isPinVisible = it.isPinVisible.not()) }
            }
            mutableUiState.update { it.copy(isLoading = false) }
        }, 3)
    }

    override fun onFinishClicked() {
        // preloadCards runs before the back-stack pop inside the same job, so navigation happens
        // only after it returns.
        viewModelScope.launchSingleJob {
            requestAllCardsUseCase.preloadCards()
            NavigationUtils2.popBackStackTo(navigationDelegate)
        }
    }
}
