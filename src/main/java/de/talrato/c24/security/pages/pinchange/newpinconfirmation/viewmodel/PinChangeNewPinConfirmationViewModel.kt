/*
 * Drives the step where the user repeats the new PIN. The entry is compared with the PIN passed in
 * the navigation arguments and then sent through the PIN change use case. onCreate must run before
 * any entry is handled, because it fills the lateinit PIN and change id from the Bundle. On
 * success, submitPin records a tracking event and either opens the confirmation screen or, when
 * started from profile security settings, emits a success message and pops back to that screen. A
 * failed request emits a general error text on the errors flow, which the fragment shows as a
 * snackbar.
 */
package de.talrato.c24.security.pages.pinchange.newpinconfirmation.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.validation.PinValidator
import de.talrato.c24.security.navigation.SecurityNavigator
import de.talrato.c24.security.pages.generic.pininputcompose.viewmodel.PinInputViewModel
import de.talrato.c24.security.pages.pinchange.newpinconfirmation.PinChangeNewPinConfirmationFragmentArgs
import de.talrato.c24.security.usecases.pinchange.PinChangeUseCase
import de.talrato.c24.security.utils.VibratorProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class PinChangeNewPinConfirmationViewModel(
    app: Application,
    vibrator: VibratorProvider,
    navigationDelegate: AppNavigator,
    pinValidator: PinValidator,
    private val textProvider: PluralStringResources,
    private val pinChangeUseCase: PinChangeUseCase,
    private val securityNavigationDelegate: SecurityNavigator
) : PinInputViewModel(app, pinValidator, vibrator, navigationDelegate) {

    override var trackingScreen: String = "changePINSetNewRepeat"

    /**
     * This is the new PIN from the previous step, and reading it before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentPin: String

    private lateinit var pinChangeUuid: String

    /**
     * When true the user will be navigated to Security screen after successful pin change request
     */
    private var isFromProfileSecuritySettings: Boolean = false

    /**
     * With no replay or buffer, emit suspends until every active collector receives the value, and
     * a message emitted while nothing collects is dropped.
     */
    private val errorSender = MutableSharedFlow<String>()
    val errors: SharedFlow<String> = errorSender

    private val successSender = MutableSharedFlow<String>()
    val successes: SharedFlow<String> = successSender

    override fun onPinChanged() {
        // Re-runs validation on the PIN held in uiState on every change, passing true where
        // onPinEntered passes false.
        validatePin(uiState.value.pin, true)
    }

    override fun onPinEntered(pin: String) {
        super.onPinEntered(pin)
        // Only a complete four-character entry is compared. For example, entering 1234 after
        // choosing 1235 shows the not-matching error and skips validation.
        if (pin.length == 4) {
            // verify if eligible pins are equal
            if (currentPin != pin) {
                showError(textProvider.getString(R.string.sign_up_confirm_pin_error_not_matching))
            } else {
                validatePin(pin, false)
            }
        }
    }

    override fun onCreate(arguments: Bundle) {
        val args = PinChangeNewPinConfirmationFragmentArgs.fromBundle(arguments)
        currentPin = args.pin
        pinChangeUuid = args.pinChangeUuid
        isFromProfileSecuritySettings = args.isFromProfileSecuritySettings
        updateUiState {
            it.copy(
                hasBackButton = true,
                hasCloseButton = true,
                hasContactButton = false,
                title = textProvider.getString(R.string.security_change_pin_confirmation_title),
                explanation = textProvider.getString(R.string.security_change_pin_confirmation_hint)
            )
        }
    }

    override fun submitPin(pin: String) {
        viewModelScope.launchSingleJob {
            // The finally block clears loading even when the use case throws or the coroutine is
            // cancelled.
            setLoading(true)
            try {
                val isSuccess = pinChangeUseCase.submitPinChange(pinChangeUuid, pin)
                if (isSuccess) {
                    tracker.trackMatomoEvent(
                        "changePINSetNewRepeat",
                        "click",
                        "changePINSuccess"
                    )
                    finishPinChange()
                } else {
                    // Only a false result shows the general error, while an exception propagates
                    // after loading is cleared.
                    errorSender.emit(textProvider.getString(R.string.general_error))
                }
            } finally {
                setLoading(false)
            }
        }
    }

    override fun onForgotPinClicked() {
        tracker.trackMatomoEvent(
            "changePINSetNewRepeat",
            "click",
            "buttonClose"
        )
        // Opens the back-press alert dialog, and dismissDialog closes it again.
        updateUiState { it.copy(showBackPressAlertDialog = true) }
    }

    override fun dismissDialog() {
        updateUiState { it.copy(showBackPressAlertDialog = false) }
    }

    override fun onResendClicked() {
        // Returns to the new-PIN entry screen so the user can choose the PIN again.
        navigationDelegate.popBackStackTo(R.id.pinChangeNewPinFragment)
    }

    override fun onBackClicked() {
        tracker.trackMatomoEvent(
            "changePINSetNewRepeat",
            "click",
            "buttonClose"
        )
        navigationDelegate.popBackStackTo()
    }

    /**
     * This runs only after a successful submit, inside submitPin's coroutine.
     */
    private suspend fun finishPinChange() {
        if (!isFromProfileSecuritySettings) {
            securityNavigationDelegate.navigateToPinChangeConfirmationFragment()
        } else {
            // show toast that pin has been changed and navigate to security page
            successSender.emit(textProvider.getString(R.string.security_change_pin_pin_changed))

            // Because emit suspends until active collectors take the message, the fragment
            // receives the toast text before the screen is popped.
            navigationDelegate.popBackStackTo(R.id.profileSecurityFragment, false)
        }
    }
}
