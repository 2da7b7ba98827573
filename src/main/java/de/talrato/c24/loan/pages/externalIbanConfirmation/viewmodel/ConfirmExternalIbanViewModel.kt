/*
 * Drives the PIN entry screen that confirms an external IBAN for a loan contract. onCreate must
 * run first, because it reads the contract UUID and the loan-settings origin flag from the
 * navigation arguments. Each PIN change updates the UI state, and a complete PIN submits it
 * through the repository. On success a message is emitted and the back stack pops to one of two
 * destinations. On failure the view model either resets the PIN with an inline error or emits a
 * general error event.
 */
package de.talrato.c24.loan.pages.externalIbanConfirmation.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import de.c24.bankapp.R
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.loan.pages.externalIbanConfirmation.LoanExternalIbanConfirmationFragmentArgs
import de.talrato.c24.loan.pages.externalIbanConfirmation.data.ConfirmExternalIbanErrorResponse
import de.talrato.c24.loan.pages.externalIbanConfirmation.data.ConfirmExternalIbanRequest
import de.talrato.c24.loan.pages.externalIbanConfirmation.screen.LoanExternalIbanConfirmationScreenUIState as ExternalIbanConfirmationUiState
import de.talrato.c24.loan.pages.externalIbanConfirmation.usecases.ConfirmExternalIbanUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber
import java.io.IOException

class ConfirmExternalIbanViewModel(
    application: Application,
    private val navigationDelegate: AppNavigator,
    private val textProvider: PluralStringResources,
    private val confirmExternalIbanUseCase: ConfirmExternalIbanUseCase
) : BasePageViewModel(application),
    ExternalIbanConfirmationActions {

    /**
     * Set only in onCreate; confirming before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loanContractUuid: String
    /**
     * Chooses where navigateOnSuccess pops to: loan settings when true, otherwise the start page.
     */
    private var fromLoanSettings = false

    private val state: MutableStateFlow<ExternalIbanConfirmationUiState> =
        MutableStateFlow(ExternalIbanConfirmationUiState())

    override fun onCreate(bundle: Bundle) {
        loanContractUuid =
            LoanExternalIbanConfirmationFragmentArgs.fromBundle(bundle).loanContractUuid
        fromLoanSettings =
            LoanExternalIbanConfirmationFragmentArgs.fromBundle(bundle)
                .isNavigateFromDebitAccountChange
    }

    val uiState: StateFlow<ExternalIbanConfirmationUiState> = state
    /**
     * With no replay, events emitted while nothing collects are dropped.
     */
    private val errorEvents = MutableSharedFlow<String>()
    val errorFlow: SharedFlow<String> = errorEvents
    private val successEvents = MutableSharedFlow<String>()
    val successFlow: SharedFlow<String> = successEvents

    override fun onIbanConfirmed(pin: String) {
        // Any earlier inline error is cleared as soon as the PIN changes.
        state.update { it.copy(pin = pin, errorText = null) }

        // Typing the sixth digit, for example reaching "123456", submits automatically, while
        // shorter input only updates state.
        if (pin.length == PIN_LENGTH) {
            onConfirmClicked()
        }
    }

    override fun onBackClicked() {
        navigationDelegate.popBackStackTo()
    }

    override var trackingScreen: String = SCREEN
    override fun onConfirmClicked() {
        launchSingleJob(viewModelScope) {
            // Loading is shown and the button is enabled before the request starts.
            setUpLoading()
            try {
                // A false result neither navigates nor shows an error; only the finally block
                // runs.
                if (confirmExternalIband()) navigateOnSuccess()
            } catch (exception: BaseResponseException) {
                // Null means the body was missing or unreadable, or held an error other than the
                // invalid PIN.
                val errorMessage = mapErrorMessage(exception)
                if (errorMessage != null) {
                    state.update {
                        // For an invalid PIN, the entered PIN is wiped, the inline error is shown
                        // and the button is disabled.
                        it.copy(
                            pin = EMPTY,
                            errorText = errorMessage,
                            isConfirmButtonEnabled = false
                        )
                    }
                } else {
                    // Other failures keep the PIN so the user can retry with the button.
                    state.update { it.copy(isConfirmButtonEnabled = true) }
                    errorEvents.emit(textProvider.getString(R.string.general_error))
                }
            } finally {
                // Loading is cleared after success, a false result or an error, and also on
                // cancellation.
                state.update {
                    it.copy(
                        isLoading = false
                    )
                }
            }
        }
    }

    /**
     * Submits the PIN held in state, so it must be stored there before confirming.
     */
    private suspend fun confirmExternalIband(): Boolean =
        confirmExternalIbanUseCase.loanRepository.confirmExternalIban(
            loanContractUuid,
            ConfirmExternalIbanRequest(uiState.value.pin)
        )

    private fun setUpLoading() {
        state.update {
            it.copy(
                isLoading = true,
                isConfirmButtonEnabled = true
            )
        }
    }

    private suspend fun navigateOnSuccess() {
        // With no buffer, emit suspends until current collectors have taken the message, and only
        // then does navigation run.
        successEvents.emit(textProvider.getString(R.string.loan_external_iban_confirmation_success_text))
        if (fromLoanSettings) {
            navigationDelegate.popBackStackTo(R.id.loanSettingsFragment, false)
        } else {
            navigationDelegate.popBackStackTo(R.id.startPageFragment, false)
        }
    }

    // Any failure while reading the error body yields null.
    private fun mapErrorMessage(exception: BaseResponseException): String? {
        return runCatching {
            // An I/O failure is logged and treated as no error body, while malformed JSON is
            // rethrown so runCatching turns it into null.
            val loanError: ConfirmExternalIbanErrorResponse? =
                exception.responseBody?.let { responseBody ->
                    try {
                        GsonInstrumentation.fromJson<ConfirmExternalIbanErrorResponse>(
                            Gson(),
                            responseBody.string(),
                            ConfirmExternalIbanErrorTypeToken().type
                        )
                    } catch (exception: IOException) {
                        Timber.e(exception)
                        null
                    } catch (exception: JsonSyntaxException) {
                        throw exception
                    }
                }

            // A null list gives null, and an empty list makes first() throw, which runCatching
            // also turns into null.
            val error = loanError?.errors?.first()

            // Only the first code counts: ["INVALID_PIN", "X"] gives the inline text, while ["X",
            // "INVALID_PIN"] gives null and thus the general error.
            when (error) {
                INVALID_PIN_ERROR_STATE -> {
                    textProvider.getString(R.string.loan_external_iban_confirmation_error_text)
                }

                else -> null
            }
        }.getOrNull()
    }

    companion object {
        /**
         * The length at which onIbanConfirmed submits on its own.
         */
        private const val PIN_LENGTH = 6
        private const val INVALID_PIN_ERROR_STATE = "INVALID_PIN"
        private const val SCREEN = "sixDigitCode"
        /**
         * Used to clear the PIN after an invalid-PIN error.
         */
        private const val EMPTY = ""
    }
}
