/*
 * Drives the second PIN entry when a new device-unlock PIN is set: the PIN typed here must equal
 * the one from the previous screen. onCreate must run first, because it loads the id and the first
 * PIN from the navigation bundle into lateinit fields that every other handler reads. While the
 * user types, the entry is compared against that PIN, and the code either shows a mismatch error
 * or passes the PIN on to validation. Submitting calls the unlock use case and, when it reports
 * success, navigates to the unpaired-device autoident screen.
 */
package de.talrato.c24.security.pages.deviceLock.pininputconfirmation.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.validation.PinValidator
import de.talrato.c24.security.data.devicelock.usecases.UnlockDeviceLockUseCase2
import de.talrato.c24.security.pages.deviceLock.pininputconfirmation.UnlockDeviceLockNewPinConfirmationFragmentArgs
import de.talrato.c24.security.pages.generic.pininputcompose.viewmodel.PinInputViewModel
import de.talrato.c24.security.utils.VibratorProvider

class UnlockDeviceLockNewPinConfirmationViewModel(
    private val setPinUnlockDeviceUseCase: UnlockDeviceLockUseCase2,
    private val textProvider: PluralStringResources,
    app: Application,
    pinValidator: PinValidator,
    vibrator: VibratorProvider,
    navigationDelegate: AppNavigator,
) : PinInputViewModel(app, pinValidator, vibrator, navigationDelegate) {
    override var trackingScreen: String = "unlockDeviceLockResetPinRepeat"

    /**
     * Set only in onCreate; reading these fields before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var deviceUnlockUuid: String
    private lateinit var currentPin: String

    private var hasBackButton: Boolean = true
    private var hasContactButton: Boolean = true

    override fun onCreate(bundle: Bundle) {
        val args = UnlockDeviceLockNewPinConfirmationFragmentArgs.fromBundle(bundle)
        deviceUnlockUuid = args.deviceUnlockUuid
        currentPin = args.pin
        hasBackButton = args.hasBackButton
        hasContactButton = args.hasContactButton
        // Copies the button flags into the shared UI state so the screen state reflects them, and
        // sets the reset-PIN title and explanation texts.
        updateUiState { state ->
            state.copy(
                hasBackButton = hasBackButton,
                hasContactButton = hasContactButton,
                title = textProvider.getString(R.string.unpaired_pin_reset_title),
                explanation = textProvider.getString(R.string.unpaired_pin_reset_confirmation_description)
            )
        }
    }

    override fun onBackClicked() {
        popBackStackTo(navigationDelegate)
    }

    /**
     * The match is checked again inside the job, so a submit never reaches the use case with a PIN
     * that differs from the first one. setLoading(false) sits in finally so the loading state
     * clears even if the use case throws or the job is cancelled.
     */
    override fun submitPin(pin: String) {
        viewModelScope.launchSingleJob {
            if (currentPin != pin) {
                showError(textProvider.getString(R.string.sign_up_confirm_pin_error_not_matching))
                return@launchSingleJob
            }

            try {
                setLoading(true)
                val result = setPinUnlockDeviceUseCase.unlockDeviceLock(
                    deviceUnlockId = deviceUnlockUuid,
                    pin = pin,
                )
                // Only an explicit true counts as success. Any other result emits a one-shot
                // navigation event and logs the outcome instead of moving on.
                if (result == true) {
                    navigationDelegate.navigateToUnpairedDeviceLockAutoident(deviceUnlockUuid, false)
                } else {
                    navigationEvents.emit(ConsumableValue(Unit))
                    AccountScreenUtils.logInfo(
                        this@UnlockDeviceLockNewPinConfirmationViewModel,
                        "UnlockDeviceLockNewPinConfirmationViewModel: setPinUnlockDeviceUseCase was false"
                    )
                }
            } finally {
                setLoading(false)
            }
        }
    }

    override fun onPinChanged() {
        val pin = uiState.value.pin
        if (currentPin != pin) {
            showError(textProvider.getString(R.string.sign_up_confirm_pin_error_not_matching))
        } else {
            validatePin(pin, true)
        }
    }

    override fun dismissDialog() {
        // no-op
    }

    override fun onPinEntered(pin: String) {
        super.onPinEntered(pin)
        // Only a complete 4-digit entry is compared. For example, after 3 typed digits nothing
        // happens here beyond what the base class does.
        if (pin.length != 4) return
        if (currentPin != pin) {
            showError(textProvider.getString(R.string.sign_up_confirm_pin_error_not_matching))
        } else {
            validatePin(pin, false)
        }
    }

    override fun onResendClicked() {
        // no-op
    }
}
