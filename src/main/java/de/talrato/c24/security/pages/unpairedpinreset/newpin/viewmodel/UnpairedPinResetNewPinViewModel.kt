/*
 * Drives the screen where a new PIN is chosen during an unpaired PIN reset, building on the shared
 * PinInputViewModel. onCreate must run first: it parses the arguments into the reset id and
 * account-reset flag and fills in the title, explanation and button flags. A submitted PIN is
 * passed on with that id and flag to the confirmation PIN input through the security navigator.
 * The back button only raises an alert dialog, which dismissDialog hides again.
 */
package de.talrato.c24.security.pages.unpairedpinreset.newpin.viewmodel

import android.app.Application
import android.os.Bundle
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.UnpairedPinResetEntryPoint
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.validation.PinValidator
import de.talrato.c24.security.navigation.SecurityNavigator
import de.talrato.c24.security.pages.generic.pininputcompose.viewmodel.PinInputViewModel
import de.talrato.c24.security.pages.unpairedpinreset.newpin.UnpairedPinResetNewPinFragmentArgs
import de.talrato.c24.security.utils.VibratorProvider

/**
 * Only the security navigator and the text provider are kept here; the other dependencies are
 * passed to the base class.
 */
class UnpairedPinResetNewPinViewModel(
    private val securityNavigationDelegate: SecurityNavigator,
    private val textProvider: PluralStringResources,
    app: Application,
    vibrator: VibratorProvider,
    pinValidator: PinValidator,
    navigationDelegate: AppNavigator
) : PinInputViewModel(
    app = app,
    pinValidator = pinValidator,
    vibrator = vibrator,
    navigationDelegate = navigationDelegate
) {

    /**
     * Set in onCreate; reading it earlier, as submitPin does, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pinResetUuid: String
    /**
     * Stays false until onCreate copies in the argument value.
     */
    private var isAccountReset: Boolean = false


    /**
     * Always requests a back button on the confirmation screen and sets
     * backGoesToUnpairedPinResetInput, regardless of this screen's own hasBackButton.
     */
    override fun submitPin(pin: String) {
        securityNavigationDelegate.navigateToUnpairedPinResetConfirmationPinInput(
            pinResetUuid = pinResetUuid,
            pin = pin,
            isAccountReset = isAccountReset,
            showBackButton = true,
            backGoesToUnpairedPinResetInput = true,
        )

    }

    /**
     * Leaves the reset flow through the app navigator and names NewPin as the entry point.
     */
    override fun onResendClicked() {
        navigationDelegate.exitUnpairedPinReset(UnpairedPinResetEntryPoint.NewPin)
    }

    override fun dismissDialog() {
        updateUiState(ClearErrorsReducer)
    }

    override fun onPinEntered(pin: String) {
        super.onPinEntered(pin)

        // The base handling runs first, and the check here fires only at exactly 4 characters. For
        // example, "123" triggers nothing, while "1234" calls validatePin with
        // validateBeforeSubmit false.
        if (pin.length == 4) validatePin(pin, validateBeforeSubmit = false)

    }

    /**
     * Back does not navigate; it sets showBackPressAlertDialog to true through
     * ShowBackButtonReducer.
     */
    override fun onBackClicked() {
        updateUiState(ShowBackButtonReducer)
    }


    /**
     * Reads the fragment's arguments and sets the buttons and texts of the screen.
     *
     * @param args source args
     */
    override fun onCreate(args: Bundle) {
        // Throws IllegalArgumentException if pinResetUuid or isAccountReset is missing from args.
        val castedArgs = UnpairedPinResetNewPinFragmentArgs.fromBundle(args)
        pinResetUuid = castedArgs.pinResetUuid
        isAccountReset = castedArgs.isAccountReset

        // Only these four fields change; the rest of the UI state keeps its current values.
        updateUiState {
            it.copy(
                hasBackButton = castedArgs.hasBackButton,
                hasContactButton = castedArgs.hasContactButton,
                title = textProvider.getString(R.string.unpaired_pin_reset_title),
                explanation = textProvider.getString(R.string.unpaired_pin_reset_description),
            )
        }
    }

    /**
     * Overrides the base class's tracking screen name with this screen's fixed value.
     */
    override var trackingScreen: String = "forgotPinUnpairedSetNew"
}
