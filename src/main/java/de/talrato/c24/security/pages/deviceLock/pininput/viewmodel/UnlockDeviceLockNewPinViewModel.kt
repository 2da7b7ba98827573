/*
 * Drives the new-PIN step of unlocking a locked device: onCreate reads the navigation arguments
 * into fields and sets the texts, each typed digit passes through onPinEntered, and submitPin
 * forwards the PIN to the confirmation screen. Back presses and dialog dismissal toggle the alert
 * dialog through the shared reducers.
 */
package de.talrato.c24.security.pages.deviceLock.pininput.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.validation.PinValidator
import de.talrato.c24.security.navigation.SecurityNavigator
import de.talrato.c24.security.pages.deviceLock.pininput.UnlockDeviceLockNewPinFragmentArgs
import de.talrato.c24.security.pages.generic.pininputcompose.viewmodel.PinInputViewModel
import de.talrato.c24.security.utils.VibratorProvider

class UnlockDeviceLockNewPinViewModel(
    val securityNavigationDelegate: SecurityNavigator,
    val textProvider: PluralStringResources,
    app: Application,
    vibrator: VibratorProvider,
    pinValidator: PinValidator,
    navigationDelegate: AppNavigator,
) : PinInputViewModel(app = app, pinValidator = pinValidator, vibrator, navigationDelegate) {
    /**
     * Set only in onCreate; reading it earlier, as submitPin does, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deviceUnlockUuid: String
    var hasBackButton: Boolean = false
    var hasContactButton: Boolean = true
    override var trackingScreen = "unlockDeviceLockResetPin"

    override fun submitPin(pin: String) {
        // Both flags are passed as true here, whatever the stored values are.
        securityNavigationDelegate.navigateToUnlockDeviceLockPinConfirmation(
            hasBackButton = true,
            hasContactButton = true,
            deviceUnlockUuid = deviceUnlockUuid,
            pin
        )
    }

    override fun onResendClicked() {
        viewModelScope.launchSingleJob {
            navigationDelegate.navigateToOnboarding()
        }
    }

    override fun dismissDialog() {
        updateUiState(function = ClearErrorReducer)
    }

    override fun onPinEntered(pin: String) {
        super.onPinEntered(pin)
        // Validation starts only at exactly four characters: "123" skips it, and "1234" is
        // validated without the pre-submit check.
        if (pin.length == 4) {
            validatePin(pinCode = pin, validateBeforeSubmit = false)
        }
    }

    override fun onBackClicked() {
        updateUiState(function = ShowContactReducer)
    }

    override fun onCreate(bundle: Bundle) {
        // fromBundle throws IllegalArgumentException when deviceUnlockUuid is absent or null; the
        // fields are set before the reducer below reads them.
        UnlockDeviceLockNewPinFragmentArgs.fromBundle(bundle).let { args ->
            deviceUnlockUuid = args.deviceUnlockUuid
            hasContactButton = args.hasContactButton
            hasBackButton = args.hasBackButton
        }
        updateUiState(PinResetTextReducer(this))
    }
}
