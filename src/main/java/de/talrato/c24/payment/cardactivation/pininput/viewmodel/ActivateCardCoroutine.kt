/*
 * Completes card activation with the answer to the security challenge and routes on the result.
 * The use case gets the activation uuid, new PIN and card id held by the view model, plus the
 * challenge and device ids. A login block logs the user out and a temporary block starts the lock
 * timer. Otherwise a successful result preloads cards and navigates, while a null or failed
 * response clears the input and shows the PIN error. The finally block always clears isLoading.
 */
package de.talrato.c24.payment.cardactivation.pininput.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.navigation.logoutUser
import de.c24.bankapp.R
import kotlinx.coroutines.flow.update

internal suspend fun PinInputViewModel.activateCard(challengeId: String, deviceId: String) {
    try {
        val cardActivationResponse = completeCardActivationUseCase.completeActivation(
            cardActivationUuid = cardActivationUuid,
            newPin = newPin,
            cardId = cardId,
            challengeResponse = challengeId,
            securityDeviceId = deviceId,
        )
        // A null block state and the SecurityLock and DeviceLock cases only log, then fall through
        // to the result check below.
        when (cardActivationResponse?.blockState) {
            null -> Unit
            BlockState.SecurityLock -> logInfo("CardActivationPinInputViewModel -received SecurityLock")
            BlockState.DeviceLock -> logInfo("CardActivationPinInputViewModel -received DeviceLock")
            BlockState.LoginBlock -> {
                logoutUser(navigationDelegate)
                return
            }

            BlockState.TemporaryBlock -> {
                // blockedUntil may be null, and startLockTimer receives it as it is.
                startLockTimer(cardActivationResponse?.blockedUntil)
                resetVerificationInput()
                return
            }
        }

        // Refreshes the card list before navigating. A GiroCard goes to the info page.
        if (cardActivationResponse != null && cardActivationResponse.result) {
            requestAllCardsUseCase.preloadCards()
            // isGiroCard is set by loadCardType, so the route only matches the card type if that
            // lookup found this card.
            if (isGiroCard) {
                paymentNavigationDelegate.navigateToCardActivationInfo(cardId)
            } else {
                paymentNavigationDelegate.navigateToCardActivationConfirmation(cardId)
            }
        } else {
            // A null response also lands here, so the user sees the PIN error and an emptied
            // input.
            mutableState.update {
                it.copy(
                    input = "",
                    errorText = textProvider.getString(R.string.verification_pin_error)
                )
            }
        }
    } finally {
        resetVerificationInput()
    }
}

internal fun PinInputViewModel.resetVerificationInput() =
    mutableState.update {
        it.copy(
            isLoading = false
        )
    }
