/*
 * Runs the second PIN entry of the shortened sign-up by comparing each input against the PIN
 * chosen earlier, which arrives with the navigation args, and then stores it and routes the user
 * onward. onCreate must run before anything else, because it fills the lateinit and notNull fields
 * from the bundle and pushes the toolbar flags into the base UI state. A matching PIN goes on to
 * the base class's validatePin. submitPin then saves the PIN, and on success onPinSaved refreshes
 * user data, starts the notification token call, persists an account item with hasPin set and
 * navigates to biometric setup or the overview. A failed save shows a user-not-found dialog
 * instead.
 */
package de.talrato.c24.signup.pages.shortenedsignup.pinconfirmation.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.biometric.BiometricManager
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.data.AccountItem
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.launchInApplicationScope
import de.talrato.c24.base.util.UnpairData
import de.talrato.c24.base.usecases.NotificationStatusUseCase
import de.talrato.c24.base.usecases.promo.PromoCodeValidationUseCase
import de.talrato.c24.base.usecases.user.ObserveUserUseCase
import de.talrato.c24.base.usecases.user.UserRefreshUseCase
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.MessageSink
import de.talrato.c24.base.util.pdf.PdfDocumentLoader
import de.talrato.c24.base.util.validation.PinValidator
import de.talrato.c24.security.utils.VibratorProvider
import de.talrato.c24.signup.composables.promocodeBottomSheet.viewmodel.PromoCodeBottomSheetViewModel
import de.talrato.c24.signup.pages.shortenedsignup.pinconfirmation.ShortenedSignUpConfirmationPinFragmentArgs as PinConfirmationFragmentArgs
import de.talrato.c24.signup.pages.signup.pin.viewmodel.SignUpPinBaseViewModel
import de.talrato.c24.signup.usecase.PersistAccountItemUseCase
import de.talrato.c24.signup.usecase.SetSignUpPinUseCase
import de.talrato.c24.signup.usecase.ShouldShowJointAccountBannerUseCase
import kotlin.properties.Delegates

@Suppress("TooManyFunctions")
class PinConfirmationViewModel(
    val unpairHandler: MessageSink,
    private val biometricManager: BiometricManager,
    private val persistAccountItemUseCase: PersistAccountItemUseCase,
    private val setSignUpPinUseCase: SetSignUpPinUseCase,
    private val sendNotificationTokenUseCase: NotificationStatusUseCase,
    getAcceptedPromoCodeFlagUseCase: PromoCodeValidationUseCase,
    private val getUserDataUseCase: ObserveUserUseCase,
    private val refreshUserDataUseCase: UserRefreshUseCase,
    val textProvider: PluralStringResources,
    app: Application,
    vibrator: VibratorProvider,
    pinValidator: PinValidator,
    shouldShowJointAccountBannerUseCase: ShouldShowJointAccountBannerUseCase,
    promoCodeBottomSheetComponentModel: PromoCodeBottomSheetViewModel,
    pdfNavigationHandler: PdfDocumentLoader,
    navigationDelegate: AppNavigator,
) : SignUpPinBaseViewModel(
    getAcceptedPromoCodeFlagUseCase = getAcceptedPromoCodeFlagUseCase,
    shouldShowJointAccountBannerUseCase = shouldShowJointAccountBannerUseCase,
    pdfNavigationHandler = pdfNavigationHandler,
    promoCodeBottomSheetComponentModel = promoCodeBottomSheetComponentModel,
    app = app,
    vibrator = vibrator,
    pinValidator = pinValidator,
    navigationDelegate = navigationDelegate,
) {

    /**
     * Assigned from the navigation args in onCreate, so reading any of these lateinit fields
     * earlier throws UninitializedPropertyAccessException; currentPin is the first-entry PIN that
     * every confirmation input is compared against.
     */
    lateinit var authToken: String
    lateinit var email: String
    lateinit var currentPin: String
    private var isConfirming = false
    /**
     * Delegates.notNull throws IllegalStateException if read before onCreate assigns it, and the
     * internal *State getters below inherit that precondition.
     */
    var hasContactButton by Delegates.notNull<Boolean>()
    var hasBackButton by Delegates.notNull<Boolean>()

    /** The notification use case under the name loadPinScreen reads it by. */
    internal val notificationTokenUseCase: NotificationStatusUseCase get() = sendNotificationTokenUseCase

    /** The toolbar flags under the names PinInputStateUpdater reads them by. */
    internal val hasContactButtonState: Boolean get() = hasContactButton
    internal val hasBackButtonState: Boolean get() = hasBackButton

    /** Whether a PIN was already taken by the server, so confirmPin does not send it again. */
    internal var isPinSet = false

    /** The sign-up token and phone number from the navigation args, as onCreate stores them. */
    internal val pinToken: String get() = authToken
    internal val phoneNumber: String get() = email
    internal val setPinUseCase: SetSignUpPinUseCase get() = setSignUpPinUseCase

    /** Finishes sign-up once the PIN is stored (onPinSaved). */
    internal suspend fun completeSignUpFlow() = onPinSaved()

    override fun onCreate(bundle: Bundle) {
        super.onCreate(bundle)
        PinConfirmationFragmentArgs.fromBundle(bundle!!).let { args ->
            email = args.phoneNumber
            authToken = args.pinToken
            currentPin = args.pin
            hasContactButton = args.hasContactButton
            hasBackButton = args.hasBackButton
        }
        // Copies the toolbar flags from the args into the shared UI state so the rendered screen
        // follows the values this screen was opened with.
        updateUiState {
            it.copy(hasContactButton = hasContactButton, hasBackButton = hasBackButton)
        }
    }
    override fun onBackClicked() = navigationDelegate.popBackStack()

    /**
     * The use case result decides the branch: true continues to onPinSaved, and false shows the
     * user-not-found dialog with no retry.
     */
    override fun submitPin(pin: String) {
        viewModelScope.launchSingleJob {
            if (setSignUpPinUseCase(pin)) {
                onPinSaved()
            } else {
                showUserNotFoundDialog()
            }
        }
    }

    override fun onResendClicked() {
        // nothing
    }

    /**
     * Re-checks the PIN currently held in the UI state against currentPin; only an exact match
     * reaches validatePin, here with the flag true, unlike onPinEntered.
     */
    override fun onPinChanged() {
        val pin = uiState.value.pin
        if (currentPin != pin) {
            showError(textProvider.getString(R.string.sign_up_confirm_pin_error_not_matching))
        } else {
            validatePin(pin, true)
        }
    }

    /**
     * The base handler runs before any check, and the comparison starts only at four characters:
     * "123" does nothing, while "1234" against a stored "1243" shows the not-matching error.
     */
    override fun onPinEntered(pin: String) {
        super.onPinEntered(pin)
        if (pin.length == 4) {
            if (currentPin != pin) {
                showError(textProvider.getString(R.string.sign_up_confirm_pin_error_not_matching))
            } else {
                validatePin(pin, false)
            }
        }
    }

    // Continues only if the user data could be refreshed or is already available locally
    private suspend fun onPinSaved() {
        // Returns without navigating only when the refresh reports failure and no user is
        // available; a failed refresh with a user already present still proceeds.
        if (!refreshUserDataUseCase() && getUserDataUseCase() == null) {
            return
        }
        // Started through launchInApplicationScope rather than viewModelScope and not awaited, so
        // persisting and navigating below do not wait for the token call.
        launchInApplicationScope {
            sendNotificationTokenUseCase()
        }
        val accountItemPersisted = persistAccountItemUseCase(AccountItem(hasPin = true))
        // If persisting fails, no navigation happens and the user stays on this screen.
        if (accountItemPersisted) {
            // Only BIOMETRIC_SUCCESS for weak biometrics leads to biometric setup; any other
            // status, such as none enrolled or no hardware, goes straight to the overview.
            if (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS) {
                navigationDelegate.navigateToSecurityBiometrics()
            } else {
                navigationDelegate.navigateToOverview()
            }
        }
    }

    /**
     * Both the close button and cancelling call unpairHandler with UnpairData(false), so every way
     * out of the dialog leads to the same unpair message.
     */
    fun showUserNotFoundDialog() {
        val dialogData = DialogData(
            textProvider.getString(R.string.sign_up_user_not_found_title),
            textProvider.getString(R.string.sign_up_user_not_found_description),
            false,
            textProvider.getString(R.string.dialog_close),
            positiveCtaCallback = { unpairHandler.show(UnpairData(false)) },
            onCancelCallback = { unpairHandler.show(UnpairData(false)) },
        )
        mutableShowSimpleAlertDialog.setValueOnMainThread(ConsumableValue(dialogData))
    }

    override fun dismissDialog() {
        // nothing
    }
}
