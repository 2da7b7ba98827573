/*
 * Drives the new-PIN entry step of a PIN change on top of the shared PIN input logic. onCreate
 * reads the change id and the profile-settings flag, then sets up the header with only a close
 * button. Typed digits reach validation through onPinEntered and onPinChanged, and submitPin
 * forwards the accepted PIN, together with the id and the flag, to the confirmation step. The
 * close and forgot actions do not leave the screen directly; they raise a confirmation dialog,
 * which dismissDialog hides again.
 */
package de.talrato.c24.security.pages.pinchange.newpin.viewmodel

import android.app.Application
import android.os.Bundle
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.validation.PinValidator
import de.talrato.c24.security.navigation.SecurityNavigator
import de.talrato.c24.security.pages.generic.pininputcompose.viewmodel.PinInputViewModel
import de.talrato.c24.security.pages.pinchange.newpin.PinChangeNewPinFragmentArgs
import de.talrato.c24.security.utils.VibratorProvider

class PinChangeNewPinViewModel(
    app: Application,
    vibrator: VibratorProvider,
    navigationDelegate: AppNavigator,
    pinValidator: PinValidator,
    private val textProvider: PluralStringResources,
    private val securityNavigationDelegate: SecurityNavigator
) : PinInputViewModel(
    app,
    pinValidator,
    vibrator,
    navigationDelegate,
) {
    /**
     * Set only in onCreate, so calling submitPin before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pinChangeUuid: String
    private var isFromProfileSecuritySettings = false

    override fun onCreate(arguments: Bundle) {
        // Throws IllegalArgumentException when the change id is missing, so the screen cannot
        // start without one.
        val safeArgs = PinChangeNewPinFragmentArgs.fromBundle(arguments!!)
        pinChangeUuid = safeArgs.pinChangeUuid
        isFromProfileSecuritySettings = safeArgs.isFromProfileSecuritySettings
        updateUiState {
            it.copy(
                hasBackButton = false,
                hasCloseButton = true,
                hasContactButton = false,
                title = textProvider.getString(R.string.security_change_pin_title),
                explanation = textProvider.getString(R.string.security_change_pin_hint)
            )
        }
    }

    override var trackingScreen: String = "changePINSetNew"

    override fun submitPin(pin: String) {
        securityNavigationDelegate.navigateToPinChangeNewPinConfirmation(
            pinChangeUuid,
            pin,
            isFromProfileSecuritySettings
        )
    }

    /**
     * Goes back to the previous screen rather than resending anything.
     */
    override fun onResendClicked() {
        navigationDelegate.navigateBack()
    }

    override fun onForgotPinClicked() {
        onBackClicked()
    }

    override fun dismissDialog() {
        updateUiState {
            it.copy(showBackPressAlertDialog = false)
        }
    }

    override fun onPinEntered(pin: String) {
        super.onPinEntered(pin)
        // Validate as soon as all four digits have been entered
        if (pin.length == 4) {
            validatePin(pin, false)
        }
    }

    override fun onPinChanged() {
        // Validates the PIN held in the current UI state, passing true as the second argument,
        // whereas onPinEntered passes false.
        validatePin(uiState.value.pin, true)
    }

    /**
     * Logs the close click, then asks for confirmation through the dialog flag instead of
     * navigating away.
     */
    override fun onBackClicked() {
        getTracker().trackMatomoEvent(
            "changePINSetNew",
            action = "click",
            name = "buttonClose"
        )

        updateUiState {
            it.copy(showBackPressAlertDialog = true)
        }
    }
}
