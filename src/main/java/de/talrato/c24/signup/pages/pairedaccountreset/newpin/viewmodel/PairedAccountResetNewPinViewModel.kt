/*
 * Drives the new-PIN step of a paired-account reset on top of the shared PIN input logic. onCreate
 * must run first: it parses NewPinFragmentArgs, stores the phone number, token and button flags,
 * and writes them with a localized title and explanation into the UI state. Typed digits reach
 * onPinEntered, which validates once the PIN is complete, and submitPin forwards the PIN with the
 * stored token and phone number to the confirmation step.
 */
package de.talrato.c24.signup.pages.pairedaccountreset.newpin.viewmodel

import de.talrato.c24.base.navigation.popBackStackTo
import android.app.Application
import android.os.Bundle
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.validation.PinValidator
import de.talrato.c24.security.pages.generic.pininputcompose.viewmodel.PinInputViewModel
import de.talrato.c24.security.utils.VibratorProvider
import de.talrato.c24.signup.pages.pairedaccountreset.newpin.NewPinFragmentArgs

public class PairedAccountResetNewPinViewModel(
    private val textProvider: PluralStringResources,
    app: Application,
    vibrator: VibratorProvider,
    pinValidator: PinValidator,
    navigationDelegate: AppNavigator
) : PinInputViewModel(app, pinValidator, vibrator, navigationDelegate) {

    /**
     * Assigned only in onCreate; reading either lateinit property before then throws
     * UninitializedPropertyAccessException.
     */
    public lateinit var phoneNumber: String
    public lateinit var pinResetToken: String
    private var hasBackButton: Boolean = false

    override var trackingScreen: String = "signUpPin2"
    private var hasContactButton: Boolean = true

    override fun submitPin(pin: String) {
        // The confirmation step always gets both buttons shown, whatever flags this screen itself
        // received.
        navigationDelegate.navigateToConfirmNewPinAfterPairedAccountReset(
            pinToken = pinResetToken,
            phoneNumber = phoneNumber,
            pin = pin,
            hasBackButton = true,
            hasContactButton = true
        )
    }

    override fun onResendClicked() {
        // no-op
    }

    override fun onPinEntered(pin: String) {
        super.onPinEntered(pin = pin)

        // Validate once all four digits have been entered
        if (pin.length == 4) {
            // Passes validateBeforeSubmit as false; after three digits nothing is validated here,
            // and the fourth digit triggers the check.
            validatePin(pin, validateBeforeSubmit = false)
        }
    }

    override fun onBackClicked() {
        navigationDelegate.popBackStackTo()
    }

    override fun onCreate(bundle: Bundle) {
        val args = NewPinFragmentArgs.fromBundle(bundle)

        phoneNumber = args.phoneNumber
        pinResetToken = args.pinToken
        hasBackButton = args.hasBackButton
        hasContactButton = args.hasContactButton

        updateUiState {
            it.copy(
                hasBackButton = hasBackButton,
                hasContactButton = hasContactButton,
                title = textProvider.getString(R.string.unpaired_pin_reset_title),
                explanation = textProvider.getString(R.string.unpaired_pin_reset_description)
            )
        }
    }

    override fun dismissDialog() {
    }
}
