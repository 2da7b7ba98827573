/*
 * Drives the second entry of a new PIN after a paired account reset, checking each entry against
 * the PIN typed on the previous screen. onCreate must run first: it fills the lateinit fields from
 * the navigation arguments and sets the title, explanation and button flags in the UI state. A
 * mismatch shows an error, while a match goes on to the base class's validatePin. submitPin sends
 * phone number, reset token and PIN to the verification use case, and on success resetPin
 * refreshes the user before finishing the account step.
 */
package de.talrato.c24.signup.pages.pairedaccountreset.newpinconfirmation.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.AccountItem
import de.talrato.c24.base.exceptions.AppException
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.launchInApplicationScope
import de.talrato.c24.base.navigation.navigateBack
import de.talrato.c24.base.navigation.navigateToNextAccountStep
import de.talrato.c24.base.usecases.NotificationStatusUseCase
import de.talrato.c24.base.usecases.biometrics.BiometricTokenUseCase as BiometricSetEnabledFlagUseCase
import de.talrato.c24.base.usecases.user.ObserveUserUseCase
import de.talrato.c24.base.usecases.user.UserRefreshUseCase
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.validation.PinValidator
import de.talrato.c24.security.pages.generic.pininputcompose.viewmodel.PinInputViewModel
import de.talrato.c24.security.utils.VibratorProvider
import de.talrato.c24.signup.pages.pairedaccountreset.newpinconfirmation.PairedAccountResetNewPinConfirmationFragmentArgs
import de.talrato.c24.signup.usecase.PersistAccountItemUseCase as SignUpUpdateAccountItemUseCase
import kotlinx.coroutines.flow.first
import de.talrato.c24.signup.usecase.SignUpVerificationUseCase

class PairedAccountResetNewPinConfirmationViewModel(
    private val resetSignUpPinUseCase: SignUpVerificationUseCase,
    private val refreshUserDataUseCase: UserRefreshUseCase,
    private val sendNotificationTokenUseCase: NotificationStatusUseCase,
    private val persistAccountItemUseCase: SignUpUpdateAccountItemUseCase,
    private val setBiometricsFlagUseCase: BiometricSetEnabledFlagUseCase,
    private val getUserDataUseCase: ObserveUserUseCase,
    private val textProvider: PluralStringResources,
    app: Application,
    vibrator: VibratorProvider,
    navigationDelegate: AppNavigator,
    pinValidator: PinValidator
) : PinInputViewModel(app, pinValidator, vibrator, navigationDelegate) {

    /**
     * Assigned only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var pinResetToken: String
    lateinit var phoneNumber: String
    /**
     * Holds the PIN from the previous screen; every later check compares input against it.
     */
    lateinit var currentPin: String

    private var hasContactButton: Boolean = true
    private var hasBackButton: Boolean = true

    override fun onCreate(args: Bundle) {
        val pinInputParams = PairedAccountResetNewPinConfirmationFragmentArgs.fromBundle(args)
        phoneNumber = pinInputParams.phoneNumber
        pinResetToken = pinInputParams.pinToken
        currentPin = pinInputParams.pin
        hasContactButton = pinInputParams.hasContactButton
        hasBackButton = pinInputParams.hasBackButton

        updateUiState {
            it.copy(
                hasContactButton = hasContactButton,
                hasBackButton = hasBackButton,
                title = textProvider.getString(R.string.unpaired_pin_reset_title),
                explanation = textProvider.getString(R.string.unpaired_pin_reset_confirmation_description)
            )
        }
    }

    /**
     * Reads the PIN from the current UI state rather than a parameter. For example, with
     * currentPin "1234", a state PIN of "1243" shows the not-matching error.
     */
    override fun onPinChanged() {
        val pin = uiState.value.pin
        if (currentPin != pin) {
            showError(textProvider.getString(R.string.sign_up_confirm_pin_error_not_matching))
        } else {
            validatePin(pin, true)
        }
    }

    /**
     * The base handling runs first. The match check then runs only at exactly four characters, so
     * "123" triggers nothing.
     */
    override fun onPinEntered(pin: String) {
        super.onPinEntered(pin)
        if (pin.length == 4) {
            if (currentPin != pin) {
                showError(textProvider.getString(R.string.sign_up_confirm_pin_error_not_matching))
            } else {
                validatePin(pin, false)
            }
        }
    }

    override fun onResendClicked() {
    }

    override fun onBackClicked() {
        navigationDelegate.navigateBack()
    }

    /**
     * Checks the match again inside the job, so a mismatched PIN never reaches the verification
     * call.
     */
    override fun submitPin(pin: String) {
        viewModelScope.launchSingleJob {
            if (currentPin != pin) {
                showError(textProvider.getString(R.string.sign_up_confirm_pin_error_not_matching))
                return@launchSingleJob
            }

            try {
                // The finally block clears loading on every exit from the try, whether it
                // succeeds, returns false or throws AppException.
                setLoading(true)

                // A false result only logs a message; no error is shown and navigation does not
                // happen.
                if (resetSignUpPinUseCase.verifySignUp(phoneNumber, pinResetToken, pin)) {
                    resetPin()
                } else {
                    this@PairedAccountResetNewPinConfirmationViewModel.logInfo(
                        "PairedAccountResetNewPinConfirmationViewModel: resetSignUpPinUseCase was false"
                    )
                }
            } catch (exception: AppException) {
                // Only AppException is caught here; any other exception passes through after
                // finally clears loading.
                showError(textProvider.getString(R.string.multiple_enter_pin_error_only_digits))
            } finally {
                setLoading(false)
            }
        }
    }

    override fun dismissDialog() {
    }

    /**
     * Continues even when the refresh fails, as long as user data is already stored. It returns
     * silently only when both the refresh and the stored data give null.
     */
    private suspend fun resetPin() {
        // Counts the refresh as successful when refreshUser returns a non-null value.
        val updateSuccess = refreshUserDataUseCase.repository.refreshUser() != null
        // If the update user wasn't successful we're checking if there is some
        // user data that can be used to continue with the flow
        if (!updateSuccess && getUserDataUseCase.repository.userDataFlow().first() == null) {
            return
        }
        // Sending the notification token runs in the application scope, so the rest of this method
        // does not wait for it.
        launchInApplicationScope { sendNotificationTokenUseCase.repository.sendTokenToBackend() }
        // Turns the biometric flag off after the PIN reset.
        setBiometricsFlagUseCase.repository.setBiometricEnabled(false)

        // The account item is saved with interestConfirm set to true before moving on to the next
        // account step.
        persistAccountItemUseCase.persistAccountItem(AccountItem(interestConfirm = true))
        navigationDelegate.navigateToNextAccountStep()
    }
}
