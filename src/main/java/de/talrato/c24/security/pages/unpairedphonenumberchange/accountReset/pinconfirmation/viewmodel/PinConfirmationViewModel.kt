/*
 * Confirms a repeated PIN during an account reset after an unpaired phone number change, by
 * checking the second entry against the PIN passed in the navigation arguments. onCreate must run
 * first: it fills the lateinit and notNull fields from the bundle, then pushes an initial UI state
 * built by ViewModelStateReducer. As digits arrive, onPinEntered and onPinChanged compare the
 * input with currentPin and either show a mismatch error or pass the PIN to the base class's
 * validatePin. submitPin runs ConfirmPinCoroutine for the entered PIN.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.accountReset.pinconfirmation.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.biometric.BiometricManager
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.database.user.UserAccountEntity
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.base.usecases.user.ObserveUserUseCase
import de.talrato.c24.base.usecases.user.UserRefreshUseCase
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.validation.PinValidator
import de.talrato.c24.security.data.devicelock.usecases.DeviceLockUserUseCase
import de.talrato.c24.security.navigation.SecurityNavigator
import de.talrato.c24.security.pages.generic.pininputcompose.viewmodel.PinInputViewModel
import de.talrato.c24.security.pages.unpairedphonenumberchange.accountReset.pinconfirmation.UnpairedPhoneNumberChangeAccountResetPinConfirmationFragmentArgs as PinConfirmationArgs
import de.talrato.c24.security.usecases.UnpairedPhoneNumberChangeUseCase2
import de.talrato.c24.security.utils.VibratorProvider
import kotlin.properties.Delegates

class PinConfirmationViewModel(
    application: Application,
    vibrator: VibratorProvider,
    pinValidator: PinValidator,
    navigationDelegate: AppNavigator,
    val textProvider: PluralStringResources,
    val getUserDataUseCase: ObserveUserUseCase,
    val refreshUserDataUseCase: UserRefreshUseCase,
    val setPhoneNumberUseCase: DeviceLockUserUseCase,
    val biometricManager: BiometricManager,
    val completeNumberChangeUseCase: UnpairedPhoneNumberChangeUseCase2,
    val securityNavigationDelegate: SecurityNavigator
) : PinInputViewModel(application, pinValidator, vibrator, navigationDelegate) {

    override var trackingScreen: String = "unpairedAccountResetPinRepeat"

    /**
     * Reading either of these before onCreate assigns them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var unpairedNumber: String
    lateinit var currentPin: String

    var pinCheckPending: Boolean = false

    /**
     * Delegates.notNull throws IllegalStateException if these flags are read before onCreate sets
     * them.
     */
    var hasContactButton: Boolean by Delegates.notNull()
    var hasBackButton: Boolean by Delegates.notNull()

    /**
     * Caches the observed user in the user field as well as returning it, so a null result also
     * clears any earlier cached value.
     */
    suspend fun loadUserData(): UserAccountEntity? {
        val user = getUserDataUseCase()
        this.user = user
        return user
    }
    var user: UserAccountEntity? = null

    override fun onResendClicked() {
    }

    override fun onCreate(savedInstanceState: Bundle) {
        // The bundle given to onCreate is parsed as this screen's navigation arguments; the number
        // field takes the change UUID, and the PIN to match comes from the previous step.
        val args = PinConfirmationArgs.fromBundle(savedInstanceState)
        unpairedNumber = args.unpairedPhoneNumberChangeUuid
        currentPin = args.pin
        hasBackButton = args.hasBackButton
        hasContactButton = args.hasContactButton

        // Runs last, after every field is set, because the reducer is built from this view model.
        updateUiState(ViewModelStateReducer(this))
    }

    override fun onPinChanged() {
        val pinInputCvgUiData = uiState.value.pin
        // Unlike onPinEntered there is no length check here, so any input that differs from
        // currentPin, including a partial one such as "12" against "1234", shows the mismatch
        // error.
        if (currentPin != pinInputCvgUiData) {
            val errorMessage = textProvider.getString(R.string.sign_up_confirm_pin_error_not_matching)
            showError(errorMessage)
        } else
            validatePin(pinInputCvgUiData, true)
    }

    /**
     * Check pin when final digit is entered
     */
    override fun onPinEntered(pinInputCvgUiData: String) {
        // The base handling runs before the comparison below.
        super.onPinEntered(pinInputCvgUiData)
        // Only a complete four-digit entry is compared: "123" stops after the base call, while
        // "1234" against a currentPin of "1234" goes on to validatePin.
        if (pinInputCvgUiData.length == 4) {
            if (currentPin != pinInputCvgUiData) {
                val errorMessage = textProvider.getString(R.string.sign_up_confirm_pin_error_not_matching)
                showError(errorMessage)
            } else
                validatePin(pinInputCvgUiData, false)
        }
    }

    override fun submitPin(pinInputCvgUiData: String) {
        // The confirmation coroutine is started from viewModelScope with the PIN being submitted.
        viewModelScope.launchSingleCancellableJob { ConfirmPinCoroutine(this@PinConfirmationViewModel, pinInputCvgUiData)() }
    }

    override fun onBackClicked() {
        // No target id is passed here, unlike the fragment's back handler, which pops to
        // loginFragment.
        NavigationUtils2.popBackStackTo(navigationDelegate)
    }

    override fun dismissDialog() {
        // no-ops
    }
}
