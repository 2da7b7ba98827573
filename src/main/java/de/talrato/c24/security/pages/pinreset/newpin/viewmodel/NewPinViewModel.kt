/*
 * Drives the new-PIN step of the PIN reset flow on top of the shared PIN input view model.
 * onCreate fills the UI state from the fragment's navigation arguments and string resources. Each
 * entered PIN goes to the base class first and is validated once it has four characters. submitPin
 * hands the PIN on to the confirm step, and back presses only toggle an alert dialog flag that
 * dismissDialog clears.
 */
package de.talrato.c24.security.pages.pinreset.newpin.viewmodel

import android.app.Application
import android.os.Bundle
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.validation.PinValidator
import de.talrato.c24.security.navigation.SecurityNavigator
import de.talrato.c24.security.pages.generic.pininputcompose.viewmodel.PinInputViewModel
import de.talrato.c24.security.pages.pinreset.newpin.PinResetNewPinFragmentArgs
import de.talrato.c24.security.utils.VibratorProvider

class NewPinViewModel(
    private val securityNavigationDelegate: SecurityNavigator,
    private val textProvider: PluralStringResources,
    app: Application,
    vibrator: VibratorProvider,
    pinValidator: PinValidator,
    navigationDelegate: AppNavigator,
) : PinInputViewModel(app, pinValidator, vibrator, navigationDelegate) {

    /**
     * Tracking identifier for analytics.
     */
    override var trackingScreen = "forgotPinPairedSetNew"

    override fun submitPin(pin: String) {
        // The chosen PIN is passed on as a navigation argument to the confirm step, along with two
        // fixed true flags.
        securityNavigationDelegate.navigateToPinResetConfirmPin(pin, true, true)
    }

    override fun onResendClicked() {
        // Despite its name, this sends nothing and only leaves the page by popping the back stack
        // through the shared navigator.
        NavigationUtils2.popBackStackTo(navigationDelegate)
    }

    override fun dismissDialog() {
        updateUiState {
            it.copy(showBackPressAlertDialog = false)
        }
    }

    override fun onPinEntered(pin: String) {
        // The base class handles the input before the length check, so validation follows whatever
        // it does with the entered PIN.
        super.onPinEntered(pin)
        // Validate as soon as all four digits have been entered
        if (pin.length == 4) {
            validatePin(pin, false)
        }
    }

    override fun onBackClicked() {
        // Back does not navigate here; it only raises the dialog flag, and dismissDialog lowers it
        // again.
        updateUiState {
            it.copy(showBackPressAlertDialog = true)
        }
    }

    override fun onCreate(arguments: Bundle) {
        val backArgs = PinResetNewPinFragmentArgs.fromBundle(arguments)

        // The back and contact button flags come from the navigation arguments, while all three
        // texts come from resources.
        updateUiState {
            it.copy(
                hasBackButton = backArgs.hasBackButton,
                hasContactButton = backArgs.hasContactButton,
                toolbarTitle = textProvider.getString(R.string.pin_forgotten_title),
                title = textProvider.getString(R.string.unpaired_pin_reset_title),
                explanation = textProvider.getString(R.string.unpaired_pin_reset_description)
            )
        }
    }
}
