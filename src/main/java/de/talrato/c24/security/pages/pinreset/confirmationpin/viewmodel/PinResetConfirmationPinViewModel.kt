/*
 * Drives the repeat-PIN step of the PIN reset. It takes the PIN chosen earlier from its arguments
 * and compares each new entry against it. On a match it asks the reset use case's repository to
 * start the reset, then navigates to auto-ident. onCreate must run before any input handler,
 * because it fills currentPin and both notNull flags, and reading them earlier throws.
 */
package de.talrato.c24.security.pages.pinreset.confirmationpin.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.validation.PinValidator
import de.talrato.c24.security.navigation.SecurityNavigator
import de.talrato.c24.security.pages.generic.pininputcompose.viewmodel.PinInputViewModel
import de.talrato.c24.security.pages.pinreset.confirmationpin.PinResetConfirmationPinFragmentArgs
import de.talrato.c24.security.usecases.UserPinResetUseCase
import de.talrato.c24.security.utils.VibratorProvider
import kotlin.properties.Delegates

/**
 * A view model for the PIN confirmation screen
 */

class PinResetConfirmationPinViewModel(
    private val securityNavigationDelegate: SecurityNavigator,
    private val textProvider: PluralStringResources,
    private val startPinResetUseCase: UserPinResetUseCase,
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

    override var trackingScreen: String = "forgotPinPairedSetNewRepeat"

    /**
     * Delegates.notNull throws IllegalStateException if this is read before onCreate assigns it.
     */
    private var hasBackButton by Delegates.notNull<Boolean>()

    private var hasContactButton by Delegates.notNull<Boolean>()

    override fun onCreate(savedInstanceState: Bundle) {
        // The incoming bundle is parsed as navigation arguments, so fromBundle throws
        // IllegalArgumentException if pin is missing or null.
        val args = PinResetConfirmationPinFragmentArgs.fromBundle(savedInstanceState!!)
        currentPin = args.pin
        hasBackButton = args.hasBackButton
        hasContactButton = args.hasContactButton

        updateUiState {
            it.copy(
                title = textProvider.getString(R.string.unpaired_pin_reset_title),
                explanation = textProvider.getString(R.string.unpaired_pin_reset_confirmation_description),
                toolbarTitle = textProvider.getString(R.string.pin_forgotten_title),
                hasBackButton = this@PinResetConfirmationPinViewModel.hasBackButton,
                hasContactButton = this@PinResetConfirmationPinViewModel.hasContactButton
            )
        }
    }

    override fun onPinEntered(pin: String) {
        super.onPinEntered(pin)
        // Only a complete entry is compared. With PIN_LENGTH 4, a third digit only reaches super,
        // while the fourth shows either the mismatch error or runs validatePin.
        if (pin.length == PIN_LENGTH) {
            if (this.currentPin != pin) {
                showError(textProvider.getString(R.string.sign_up_confirm_pin_error_not_matching))
            } else {
                validatePin(pin, false)
            }
        }
    }

    /**
     * The pin in the current state is compared without a length check, so a shorter entry differs
     * from a four-digit currentPin and shows the mismatch error.
     */
    override fun onPinChanged() {
        val pin = uiState.value.pin
        if (this.currentPin != pin) {
            showError(textProvider.getString(R.string.sign_up_confirm_pin_error_not_matching))
        } else {
            validatePin(pin, true)
        }
    }

    override fun submitPin(pin: String) {
        viewModelScope.launchSingleJob {
            if (currentPin != pin) {
                showError(textProvider.getString(R.string.sign_up_confirm_pin_error_not_matching))
            } else {
                // A null user ID or a failed startPinReset result, which getOrNull turns into
                // null, ends the chain without navigating.
                startPinResetUseCase.userRepository.getUserId()?.let {
                    startPinResetUseCase.pinResetRepository.startPinReset(
                        it, pin
                    ).getOrNull()
                }?.let { response ->
                    if (response.result) {
                        // Navigation happens only when the response's result flag is true.
                        securityNavigationDelegate.navigateToPinResetAutoIdentFragment(
                            response.pinResetUuid
                        )
                    }
                }
            }
        }
    }

    override fun onResendClicked() {
    }

    override fun onBackClicked() {
        NavigationUtils2.popBackStackTo(navigationDelegate)
    }

    override fun dismissDialog() {
    }

    companion object {
        private const val PIN_LENGTH = 4
    }

    /**
     * Set from the arguments in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentPin: String
}
