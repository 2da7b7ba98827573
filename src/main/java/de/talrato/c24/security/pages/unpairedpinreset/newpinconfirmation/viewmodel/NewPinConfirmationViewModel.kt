/*
 * Handles the repeat entry of a new PIN during an unpaired PIN reset. onCreate copies the reset
 * id, the first PIN and three flags out of the navigation Bundle. Pin changes and entries are then
 * checked against that first PIN before validation, and a submit runs confirmPin in a single job.
 * completePinReset refreshes the user and, when one is available, builds a ConfirmationNavigation
 * from the flags and use cases and navigates with it. The lateinit and notNull fields are assigned
 * only in onCreate, so onCreate must run before the pin callbacks or completePinReset.
 */
package de.talrato.c24.security.pages.unpairedpinreset.newpinconfirmation.viewmodel

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.viewModelScope

import de.c24.bankapp.R
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.base.usecases.biometrics.BiometricAvailability
import de.talrato.c24.base.usecases.user.GetUserStatusUseCase
import de.talrato.c24.base.usecases.user.ObserveUserUseCase
import de.talrato.c24.base.usecases.user.UserRefreshUseCase
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.payment.contact.message.viewmodel.getUser
import de.talrato.c24.base.util.validation.PinValidator
import de.talrato.c24.security.navigation.SecurityNavigator
import de.talrato.c24.security.pages.generic.pininputcompose.viewmodel.PinInputViewModel
import de.talrato.c24.security.pages.unpairedpinreset.newpinconfirmation.UnpairedPinResetNewPinConfirmationFragmentArgs
import de.talrato.c24.security.usecases.UnpairedPinResetCompleteUseCase
import de.talrato.c24.security.usecases.UnpairedPinResetUseCase2
import de.talrato.c24.security.utils.VibratorProvider

import kotlin.properties.Delegates

import kotlinx.coroutines.launch

class NewPinConfirmationViewModel(
    val completeUnpairedPinResetUseCase: UnpairedPinResetCompleteUseCase,
    val setPinUnpairedResetUseCase: UnpairedPinResetUseCase2,
    private val getUserDataUseCase: ObserveUserUseCase,
    private val refreshUserDataUseCase: UserRefreshUseCase,
    val securityNavigationDelegate: SecurityNavigator,
    val textProvider: PluralStringResources,
    val canAuthenticateUsingBiometricsUseCase: BiometricAvailability,
    val getUserStatusStateUseCase: GetUserStatusUseCase,
    app: Application,
    vibrator: VibratorProvider,
    pinValidator: PinValidator,
    navigationDelegate: AppNavigator,
) : PinInputViewModel(
    app,
    pinValidator,
    vibrator,
    navigationDelegate,
) {
    override var trackingScreen: String = "forgotPinUnpairedSetNewRepeat"

    /**
     * Reading either of these before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var currentPin: String
    lateinit var pinResetUuid: String
    /**
     * Delegates.notNull makes any read before onCreate, including one through the getters below,
     * throw IllegalStateException.
     */
    private var isAccountReset: Boolean by Delegates.notNull()
    private var hasBackButton: Boolean by Delegates.notNull()
    private var hasContactButton: Boolean by Delegates.notNull()

    /** The argument flags, read by [UiStateMapper] and [confirmPin]. */
    val isAccountResetState: Boolean get() = isAccountReset
    val hasBackButtonState: Boolean get() = hasBackButton
    val hasContactButtonState: Boolean get() = hasContactButton

    override fun onPinChanged() {
        // The whole current text is compared, so any difference, partial input included, shows the
        // not-matching message; only an exact match is validated, here with tipIfValid true.
        uiState.value.pin.also { newPinText ->
            if (currentPin != newPinText) {
                showError(textProvider.getString(R.string.sign_up_confirm_pin_error_not_matching))
            } else {
                validatePin(newPinText, tipIfValid = true)
            }
        }
    }

    override fun onPinEntered(pin: String) {
        super.onPinEntered(pin)

        // Only four-character entries are checked: "12" stops after the base handling, while
        // "1234" against a first PIN of "1235" shows the not-matching message.
        if (pin.length == 4) {
            if (currentPin != pin) {
                showError(textProvider.getString(R.string.sign_up_confirm_pin_error_not_matching))
            } else {
                validatePin(pin, tipIfValid = false)
            }
        }
    }

    override fun submitPin(pin: String) {
        // The new PIN is set, then the AutoIdent follows ([confirmPin]; an account reset completes at once).
        launchSingleJob { confirmPin(pin) }
    }

    override fun dismissDialog() {
        // Nothing to dismiss.
    }

    suspend fun completePinReset() {
        // Stops only when the refresh returns false and getUser yields null; a successful refresh,
        // or a failed one with a user still present, goes on to navigation.
        if (!refreshUserDataUseCase() && getUserDataUseCase.getUser() == null) {
            return
        }

        // Runs in a new coroutine, so completePinReset returns before navigation happens, and the
        // work is cancelled along with the view model's scope.
        viewModelScope.launch {
            val navigationDirection = ConfirmationNavigation(
                user = getUserDataUseCase(),
                isAccountResetState = isAccountReset,
                hasBackButton = hasBackButton,
                hasContactButton = hasContactButton,
                canAuthenticateUsingBiometricsUseCase::canAuthenticateUsingBiometrics,
                resetCompletionTrackerGateway = completeUnpairedPinResetUseCase,
                refreshUserDataUseCase = refreshUserDataUseCase,
            )
            navigationDirection.navigate(navigationDelegate::navigateTo)
        }
    }

    override fun onResendClicked() {
        // No action is expected
    }

    override fun onBackClicked() {
        NavigationUtils2.popBackStackTo(navigationDelegate)
    }

    override fun onCreate(arguments: Bundle) {
        UnpairedPinResetNewPinConfirmationFragmentArgs.fromBundle(arguments).also { fragmentArgsCompanion ->
            pinResetUuid = fragmentArgsCompanion.pinResetUuid
            currentPin = fragmentArgsCompanion.pin
            isAccountReset = fragmentArgsCompanion.isAccountReset
            hasBackButton = fragmentArgsCompanion.hasBackButton
            hasContactButton = fragmentArgsCompanion.hasContactButton
        }
        // The fields are set first because the mapper is built from this view model, and it would
        // throw if it read a notNull flag that is still unassigned.
        updateUiState { state -> UiStateMapper(this).invoke(state) }
    }
}
