package de.talrato.c24.payment.cardpinreveal.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.data.card.RequestCardPinVerificationData
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.payment.exceptions.ResponseBodyException

import kotlinx.coroutines.flow.update

/**
 * Attempts to reveal the card pin
 */
internal suspend fun CardPinRevealViewModel.revealPinCoroutine(appPin: String?, biometricToken: String?) {
    // A non-null appPin means the request comes from the PIN entry sheet, so only the sheet shows
    // a spinner. The biometric path sets the screen-wide loading flag instead.
    if (appPin != null) {
        mutableState.update { state ->
            state.copy(
                securityBottomSheetState = state.securityBottomSheetState?.copy(
                    isLoading = true,
                )
            )
        }
    } else {
        mutableState.update { state ->
            state.copy(
                isLoading = true,
            )
        }
    }

    try {
        val pin = requestPaySecureCardPinUseCase.requestPin(
            cardId,
            RequestCardPinVerificationData(
                appPin = appPin,
                biometricsToken = biometricToken
            )
        )
        if (pin != null) {
            pinRevealed = true
            // On success the whole state is replaced, not copied, so the sheet and any earlier
            // input or error text are dropped. Setting pinRevealed makes later showLoading calls
            // toggle visibility instead of verifying again.
            mutableState.update { state ->
                CardPinRevealState(
                    isShown = true,
                    isLoading = false,
                    pinCode = pin,
                    securityBottomSheetState = null
                )
            }
        } else {
            // A null pin is handled like a backend error. Loading stops, and where a PIN was
            // typed, the input is cleared so a fresh four digits can be entered.
            mutableState.update { state ->
                state.copy(
                    isLoading = false,
                    securityBottomSheetState = state.securityBottomSheetState
                        // remove values (especially possible error text) from PIN entry in case verification screen was not visible
                        .takeUnless { appPin.isNullOrBlank() }
                        // set PIN error in verification bottom sheet
                        ?.copy(
                            input = "",
                            errorText = app.getString(R.string.biometric_verification_error_backend_failure_message),
                            isLoading = false,
                        )
                )
            }
        }
    } catch (e: ResponseBodyException) {
        // Only these two exception types are caught. Any other exception propagates to the
        // launching coroutine, and the loading flags stay set.
        AccountScreenUtils.logInfo(this, e.localizedMessage ?: e.toString())
        // show error to user.
        mutableState.update { state ->
            state.copy(
                isLoading = false,
                securityBottomSheetState = state.securityBottomSheetState
                    // remove values (especially possible error text) from PIN entry in case verification screen was not visible
                    .takeUnless { appPin.isNullOrBlank() }
                    // set PIN error in verification bottom sheet
                    ?.copy(
                        input = "",
                        errorText = app.getString(R.string.biometric_verification_error_backend_failure_message),
                        isLoading = false,
                    )
            )
        }
    } catch (e: BaseResponseException) {
        AccountScreenUtils.logInfo(this, e.localizedMessage ?: e.toString())
        // show error to user.
        mutableState.update { state ->
            state.copy(
                isLoading = false,
                securityBottomSheetState = state.securityBottomSheetState
                    // remove values (especially possible error text) from PIN entry in case verification screen was not visible
                    .takeUnless { appPin.isNullOrBlank() }
                    // set PIN error in verification bottom sheet
                    ?.copy(
                        input = "",
                        errorText = app.getString(R.string.biometric_verification_error_backend_failure_message),
                        isLoading = false,
                    )
            )
        }
    }
}
