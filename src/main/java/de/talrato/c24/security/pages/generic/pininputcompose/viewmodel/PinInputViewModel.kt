/*
 * Keeps the PIN screen's whole UI state in one state flow that UI actions change by copying it,
 * and exposes it read-only as uiState. onPinEntered stores the typed PIN and enables the button.
 * onPinChanged then validates that stored PIN and hands a valid one to the subclass's submitPin.
 * An invalid one goes through showError, which disables the button, waits, clears the PIN, shows
 * the message and vibrates. The forgot-PIN action emits a contact-support event, tracks the click
 * and opens the contact sheet unless loading is set. Subclasses drive loading through setLoading
 * and any other change through updateUiState.
 */
package de.talrato.c24.security.pages.generic.pininputcompose.viewmodel

import android.app.Application
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.validation.Invalid
import de.talrato.c24.base.util.validation.PinValidator
import de.talrato.c24.base.util.validation.ValidationSuccess
import de.talrato.c24.security.pages.generic.pininputcompose.PinInputActions
import de.talrato.c24.security.pages.generic.pininputcompose.PinInputUiState
import de.talrato.c24.security.utils.VibratorProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Base ViewModel for all Pin input pages.
 */
public abstract class PinInputViewModel(
    app: Application,
    protected val pinValidator: PinValidator,
    private val vibrator: VibratorProvider,
    val navigationDelegate: AppNavigator,
) :
    BasePageViewModel(app),
    PinInputActions {

    /** Holds the current state of the Pin Input screen. */
    protected val pinInputState: MutableStateFlow<PinInputUiState> = MutableStateFlow(
        PinInputUiState(
            hasBackButton = false,
            hasCloseButton = false,
            hasContactButton = false,
            toolbarTitle = "",
            title = "",
            explanation = "",
            pin = "",
            hidden = true,
            errorText = "",
            loading = false,
            showBackPressAlertDialog = false,
            isButtonEnabled = false,
        ),
    )

    /**
     * Read-only view of pinInputState, so collectors cannot write to it and every change goes
     * through this class's update calls.
     */
    public val uiState: StateFlow<PinInputUiState> = pinInputState

    /**
     * A MutableSharedFlow with default settings keeps no replay, so an event emitted while nothing
     * collects it is lost.
     */
    private val contactSupportEvents = MutableSharedFlow<Unit>()
    public val contactSupportEventFlow: SharedFlow<Unit> = contactSupportEvents

    /**
     * Public and mutable, so code outside this class can emit into it; navigationEventFlow is its
     * read-only view.
     */
    val navigationEvents = MutableSharedFlow<Any>()
    public val navigationEventFlow: SharedFlow<Any> = navigationEvents

    override fun onCreate(arguments: Bundle) {
        // do nothing here
    }

    /**
     * Any new PIN, even an empty string, clears an earlier error and enables the button again
     * after showError disabled it.
     */
    override fun onPinEntered(pin: String) = pinInputState.update { currentState ->
        currentState.copy(
            pin = pin,
            errorText = "",
            isButtonEnabled = true,
        )
    }

    /**
     * Only flips hidden, true to false and back, and submits nothing; being final, subclasses
     * cannot change this.
     */
    final override fun onSubmitClicked() = pinInputState.update { currentState ->
        currentState.copy(
            hidden = !currentState.hidden,
        )
    }

    /**
     * MutableStateFlow.update may run the function again if another update races it, so the
     * function should only compute a new state.
     */
    public fun updateUiState(
        function: (PinInputUiState) -> PinInputUiState,
    ) = pinInputState.update { state ->
        function(state)
    }

    override fun onForgotPinClicked() {
        // While loading is set the tap is ignored entirely: no event, no tracking, no navigation.
        if (pinInputState.value.loading) {
            return
        }

        // Emitting suspends, so it runs in its own coroutine; the tracking and navigation below do
        // not wait for it.
        viewModelScope.launch {
            contactSupportEvents.emit(Unit)
        }

        trackMatomoEvent(tracker, "userOnboarding2", "click", "contactSupport2")
        navigationDelegate.navigateToContactBottomSheet(ContactBottomSheetEntryPoint.AccountCreation)
    }

    /**
     * The button is disabled at once, then 150 ms later the PIN is cleared and the error shown,
     * followed by a 300 ms vibration; it stays disabled until onPinEntered runs.
     */
    public fun showError(errorText: String) {
        viewModelScope.launch {
            pinInputState.update { currentState ->
                currentState.copy(isButtonEnabled = false)
            }

            delay(VIBRATOR_SUBMIT_DELAY)

            pinInputState.update { currentState ->
                currentState.copy(
                    pin = "",
                    errorText = errorText,
                )
            }

            // API 26 and newer use a one-shot VibrationEffect at default strength; older devices
            // use the duration overload; a null vibrator skips vibrating.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrator?.vibrate(android.os.VibrationEffect.createOneShot(PIN_ERROR_VIBRATOR_TIME, android.os.VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                @Suppress("DEPRECATION")
                vibrator.vibrator?.vibrate(PIN_ERROR_VIBRATOR_TIME)
            }
        }
    }

    /**
     * An invalid PIN always shows the validator's message; a valid one is submitted only when
     * validateBeforeSubmit is true and otherwise nothing happens.
     */
    public fun validatePin(pinCode: String, validateBeforeSubmit: Boolean) {
        when (val isValid = pinValidator.validate(pinCode)) {
            is Invalid -> {
                showError(isValid.errorMessage)
            }

            is ValidationSuccess -> {
                if (validateBeforeSubmit) {
                    submitPin(pinCode)
                }
            }
        }
    }

    /**
     * Reached from this class only after the validator accepted the PIN.
     */
    public abstract fun submitPin(pin: String)

    public fun setLoading(isLoading: Boolean) = pinInputState.update { currentState ->
        currentState.copy(loading = isLoading)
    }

    /**
     * Validates the PIN already stored in state by onPinEntered and always submits it when valid.
     */
    override fun onPinChanged() = validatePin(
        pinCode = pinInputState.value.pin,
        validateBeforeSubmit = true,
    )

    private companion object {
        // Both values are milliseconds: the wait before the error appears and the vibration
        // length.
        private const val VIBRATOR_SUBMIT_DELAY = 150L
        private const val PIN_ERROR_VIBRATOR_TIME = 300L
    }
}
