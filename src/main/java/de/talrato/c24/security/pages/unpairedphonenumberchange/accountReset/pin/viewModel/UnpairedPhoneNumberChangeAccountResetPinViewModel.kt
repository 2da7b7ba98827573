/*
 * Drives the account-reset PIN entry screen. onCreate reads the UUID and button flags from the
 * arguments and fills the UI state with them, a title and an explanation. Each entered PIN goes to
 * the base class, and a four-character PIN also triggers validation. submitPin then forwards the
 * UUID and PIN to the confirmation screen.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.accountReset.pin.viewModel

import de.talrato.c24.base.navigation.popBackStackTo
import android.app.Application
import android.os.Bundle

import de.c24.bankapp.R
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.validation.PinValidator
import de.talrato.c24.security.navigation.SecurityNavigator
import de.talrato.c24.security.pages.generic.pininputcompose.viewmodel.PinInputViewModel
import de.talrato.c24.security.pages.unpairedphonenumberchange.accountReset.pin.UnpairedPhoneNumberChangeAccountResetPinFragmentArgs
import de.talrato.c24.security.utils.VibratorProvider

class UnpairedPhoneNumberChangeAccountResetPinViewModel(
    application: Application,
    vibrator: VibratorProvider,
    pinValidator: PinValidator,
    navigationDelegate: AppNavigator,
    private val textProvider: PluralStringResources,
    private val securityNavigationDelegate: SecurityNavigator,
) : PinInputViewModel(
    app = application,
    pinValidator = pinValidator,
    vibrator = vibrator,
    navigationDelegate = navigationDelegate
) {

    override var trackingScreen: String = "unpairedAccountResetPin"

    /**
     * Assigned in onCreate. submitPin reads it, so calling submitPin before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var unpairedPhoneNumberChangeUuid: String

    override fun submitPin(pin: String) {
        // Both flags are always passed as true, whatever values this screen received in its own
        // arguments.
        securityNavigationDelegate.navigateUnpairedPhoneNumberChangePinConfirmationFragment(
            unpairedPhoneNumberChangeUuid,
            pin,
            hasBackButton = true,
            hasContactButton = true
        )
    }

    override fun onResendClicked() { /* Not used here */ }

    /**
     * Calls popBackStackTo with no arguments on the base navigation delegate.
     */
    override fun onBackClicked() {
        navigationDelegate.popBackStackTo()
    }

    override fun onPinEntered(pin: String) {
        super.onPinEntered(pin)
        // Validation starts only at exactly four characters. "123" only reaches super, while
        // "1234" also calls validatePin with validateBeforeSubmit set to false.
        if (pin.length == 4) {
            validatePin(pin, validateBeforeSubmit = false)
        }
    }

    override fun dismissDialog() { /* Not used here */ }

    override fun onCreate(bundle: Bundle) {
        // Throws IllegalArgumentException when the UUID argument is missing or null, before any
        // state is set.
        val pinArguments = UnpairedPhoneNumberChangeAccountResetPinFragmentArgs.fromBundle(bundle)
        unpairedPhoneNumberChangeUuid = pinArguments.unpairedPhoneNumberChangeUuid

        // Copies the current UI state, replacing only the two flags and the two texts looked up
        // through textProvider.
        updateUiState {
            it.copy(
                hasBackButton = pinArguments.hasBackButton,
                hasContactButton = pinArguments.hasContactButton,
                title = textProvider.getString(R.string.security_change_pin_title),
                explanation = textProvider.getString(R.string.account_reset_pin_subtitle)
            )
        }
    }
}
