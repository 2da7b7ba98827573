/*
 * Handles the second PIN entry in sign-up, checking it against the PIN from the first entry and
 * registering the user with it. onCreate must run first, because it fills the late-initialised
 * fields from the navigation arguments that the other methods read. A full matching PIN goes to
 * validatePin. Then submitPin calls signUpWithPin and, on a true result, refreshes the user,
 * stores a paired account and navigates according to biometric availability. Any other result
 * shows a non-cancelable dialog.
 */
package de.talrato.c24.signup.pages.signup.pinConfirmation.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.biometric.BiometricManager
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.data.AccountItem
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.launchInApplicationScope
import de.talrato.c24.base.navigation.navigateToNextAccountStep
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.notifications.data.NotificationManager3
import de.talrato.c24.base.usecases.promo.PromoCodeValidationUseCase
import de.talrato.c24.base.usecases.user.ObserveUserUseCase
import de.talrato.c24.base.usecases.user.UserRefreshUseCase
import de.talrato.c24.base.util.MessageSink
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.UnpairData
import de.talrato.c24.base.util.pdf.PdfDocumentLoader
import de.talrato.c24.base.util.validation.PinValidator
import de.talrato.c24.security.utils.VibratorProvider
import de.talrato.c24.signup.composables.promocodeBottomSheet.viewmodel.PromoCodeBottomSheetViewModel
import de.talrato.c24.signup.data.SignUpRepository
import de.talrato.c24.signup.pages.signup.pin.viewmodel.SignUpPinBaseViewModel
import de.talrato.c24.signup.pages.signup.pinConfirmation.SignupPinConfirmationFragmentArgs as SignupPinConfirmationArgs
import de.talrato.c24.signup.usecase.HasJointAccountUseCase
import kotlin.coroutines.cancellation.CancellationException
import kotlin.properties.Delegates

/**
 * Entering PIN second time for verification
 */
class PinConfirmationViewModel(
    val signupRepository: SignUpRepository,
    private val unpairHandler: MessageSink,
    getAcceptedPromoCodeFlagUseCase: PromoCodeValidationUseCase,
    promoCodeBottomSheetComponentModel: PromoCodeBottomSheetViewModel,
    val notificationRepository: NotificationManager3,
    private val biometricManager: BiometricManager,
    private val getUserDataUseCase: ObserveUserUseCase,
    private val refreshUserDataUseCase: UserRefreshUseCase,
    val textProvider: PluralStringResources,
    app: Application,
    vibrator: VibratorProvider,
    pinValidator: PinValidator,
    shouldShowJointAccountBannerUseCase: HasJointAccountUseCase,
    pdfNavigationHandler: PdfDocumentLoader,
    navigationDelegate: AppNavigator
) : SignUpPinBaseViewModel(
    getAcceptedPromoCodeFlagUseCase,
    shouldShowJointAccountBannerUseCase,
    pdfNavigationHandler,
    promoCodeBottomSheetComponentModel,
    app,
    vibrator,
    pinValidator,
    navigationDelegate,
) {
    /**
     * Delegates.notNull makes any read of these flags before onCreate assigns them throw an
     * IllegalStateException.
     */
    var hasContactButton: Boolean by Delegates.notNull()
    var hasBackButton: Boolean by Delegates.notNull()
    /**
     * Cleared at the end of the submitPin job, whichever branch it takes.
     */
    var isSubmitting = false
    /**
     * The PIN from the first entry, read from the arguments in onCreate; reading it or the two
     * fields below earlier throws UninitializedPropertyAccessException.
     */
    lateinit var currentPin: String
    lateinit var origin: String
    lateinit var flowId: String

    override fun onBackClicked() {
        popBackStackTo(navigationDelegate)
    }

    /**
     * checks if [currentPin] and the pin of [uiState] match, if not
     * shows error.
     * */
    override fun onPinChanged() {
        val pin = uiState.value.pin
        // For example, a first PIN of 1234 against a current PIN of 1243 shows the mismatch error
        // and validatePin is not called.
        if (currentPin != pin) {
            showError(
                textProvider.getString(R.string.sign_up_confirm_pin_error_not_matching)
            )
        } else {
            // This path passes true to validatePin, while onPinEntered passes false.
            validatePin(pin, true)
        }
    }

    override fun onResendClicked() {
    }

    /**
     * while on entering the final digit, it will check if [currentPin] and [pin] matches, if not
     * shows error.
     * */
    override fun onPinEntered(pin: String) {
        super.onPinEntered(pin)
        // a complete PIN has four digits
        if (pin.length != 4) return
        // Only a four-character PIN reaches this point, so partial input never triggers the
        // mismatch error.
        if (currentPin != pin) {
            showError(
                textProvider.getString(R.string.sign_up_confirm_pin_error_not_matching)
            )
        } else {
            validatePin(pin, false)
        }
    }

    override fun submitPin(pin: String) {
        launchSingleJob {
            // runCatching would otherwise swallow coroutine cancellation, so CancellationException
            // is rethrown. Any other exception turns into null, so an exception and a false result
            // both lead to the dialog.
            if (runCatching { signupRepository.signUpWithPin(origin, flowId, pin) }
                    .onFailure { if (it is CancellationException) throw it }.getOrNull() == true) {
                completeSignUp()
            } else {
                showUserNotFoundDialog()
            }
            // This reset also runs when completeSignUp returns early without navigating.
            isSubmitting = false
        }
    }

    /**
     * Makes sure the user data is available, stores the new account and
     * continues depending on whether biometric authentication is possible.
     */
    private suspend fun completeSignUp() {
        // If the refresh reports failure, an already observed user is enough to continue. If there
        // is none, the method returns before storing an account or navigating.
        if (!refreshUserDataUseCase()) {
            getUserDataUseCase() ?: return
        }
        // The cleanup is launched rather than awaited, so it does not delay storing the account.
        launchInApplicationScope { SignUpCleanup(notificationRepository) }
        val newAccount = AccountItem(isPaired = true)

        // If addAccount returns false, no navigation happens and the screen stays as it is.
        if (signupRepository.addAccount(newAccount)) {
            val biometricCheck = biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
            // Any result other than BIOMETRIC_SUCCESS, such as missing hardware or no enrolled
            // biometrics, goes to the personal-data step.
            if (biometricCheck == BiometricManager.BIOMETRIC_SUCCESS) {
                navigateToNextAccountStep(navigationDelegate)
            } else {
                navigationDelegate.navigateToSignupPersonalData()
            }
        }
    }


    private fun showUserNotFoundDialog() {
        val title = textProvider.getString(R.string.sign_up_user_not_found_title)
        val description = textProvider.getString(R.string.sign_up_user_not_found_description)
        val buttonText = textProvider.getString(R.string.dialog_close)

        // With cancelable false the dialog can only be closed through its callbacks; the positive
        // one sends UnpairData(false) to the unpair sink.
        val dialogData = DialogData(
            title = title,
            message = description,
            positiveButton = buttonText,
            positiveCtaCallback = { unpairHandler.show(UnpairData(false)) },
            negativeCtaCallback = { onForgotPinClicked() },
            cancelable = false,
        )
        // submitPin calls this from its job, so the value is posted to the main thread.
        // ConsumableValue lets observers show the dialog only once.
        mutableShowSimpleAlertDialog.setValueOnMainThread(ConsumableValue(dialogData))
    }

    override fun onCreate(bundle: Bundle) {
        super.onCreate(bundle)
        // Argument names differ from the fields: pinToken becomes flowId and phoneNumber becomes
        // origin.
        val args = SignupPinConfirmationArgs.fromBundle(bundle)
        flowId = args.pinToken
        currentPin = args.pin
        origin = args.phoneNumber
        hasContactButton = args.hasContactButton
        hasBackButton = args.hasBackButton
        // The button flags are copied into the UI state so the screen can show or hide the contact
        // and back buttons.
        updateUiState {
            it.copy(
                hasContactButton = hasContactButton,
                hasBackButton = hasBackButton,
            )
        }
    }

    override fun dismissDialog() {

    }

}
