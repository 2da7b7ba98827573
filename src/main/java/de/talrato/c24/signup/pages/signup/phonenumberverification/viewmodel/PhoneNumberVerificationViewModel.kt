/*
 * Drives the signup SMS-code step on top of the generic phone number verification ViewModel, which
 * it extends. onCreate reads the phone number, lead token and block time from the fragment
 * arguments and starts either the timer or the resend countdown. openCodeEntry then sends the code
 * to SignUpRepository. It either navigates to PIN entry or turns each failure into a dialog, a
 * navigation signal, a block screen, a countdown or an error text. onResumed loads any stored
 * promo code and decides whether the joint-account banner shows. The promo code and joint-account
 * sheet callbacks are delegated to the injected sheet ViewModel.
 */
package de.talrato.c24.signup.pages.signup.phonenumberverification.viewmodel

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.android.gms.auth.api.phone.SmsRetrieverClient

import de.c24.bankapp.R

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.data.signup.PromoCodeResponse
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.exceptions.ResponseBodyException
import de.talrato.c24.base.exceptions.UnauthorizedException
import de.talrato.c24.base.exceptions.UnknownErrorException
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.navigation.entrypoints.NavigationEntryPoint
import de.talrato.c24.base.pages.generic.accountCreation.AccountCreationCallback
import de.talrato.c24.base.pages.generic.accountCreation.AccountCreationListener
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.DelayedActionScheduler
import de.talrato.c24.base.util.MessageSink
import de.talrato.c24.base.util.pdf.PdfDocumentLoader
import de.talrato.c24.security.composables.jointAccountBottomSheet.JointAccountBottomSheetListener
import de.talrato.c24.security.composables.jointAccountBottomSheet.JointAccountBottomSheetUiState
import de.talrato.c24.signup.composables.promocodeBottomSheet.viewmodel.PromoCodeBottomSheetViewModel
import de.talrato.c24.signup.data.SignUpRepository
import de.talrato.c24.signup.exceptions.SignupBlockedException
import de.talrato.c24.signup.exceptions.SignupCancelledException
import de.talrato.c24.signup.exceptions.SignupFailedException
import de.talrato.c24.signup.pages.signup.phonenumberverification.SignUpPhoneNumberVerificationFragmentArgs as PhoneNumberVerificationFragmentArgs
import de.talrato.c24.signup.usecase.HasJointAccountUseCase

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import org.koin.core.component.get

/**
 * All three callback interfaces are delegated to the same promoCodeBottomSheetComponentModel
 * instance, so their calls share that object's state.
 */
class PhoneNumberVerificationViewModel(
    app: Application,
    crashUtils: CrashReporter,
    schedulerProvider: CoroutineDispatchers,
    timeSynchronizer: TimeProvider,
    smsRetrieverClient: SmsRetrieverClient,
    tempBlockHandler: DelayedActionScheduler,
    helpCenterNavigationHelper: ContactBottomSheetNavigator,
    val unpairHandler: MessageSink,
    userRepository: AccountRepository,
    val signUpRepository: SignUpRepository,
    private val promoCodeRepository: PromoCodeRepository,
    private val shouldShowJointAccountBannerUseCase: HasJointAccountUseCase,
    val promoCodeBottomSheetComponentModel: PromoCodeBottomSheetViewModel,
    val pdfNavigationHandler: PdfDocumentLoader,
    zendeskData: ZendeskData,
) : de.talrato.c24.security.pages.generic.phonenumberverification.viewmodel.PhoneNumberVerificationViewModel(
    app,
    userRepository,
    crashUtils,
    schedulerProvider,
    timeSynchronizer,
    smsRetrieverClient,
    tempBlockHandler,
    helpCenterNavigationHelper,
    zendeskData,
),
    AccountCreationCallback by promoCodeBottomSheetComponentModel,
    AccountCreationListener by promoCodeBottomSheetComponentModel,
    JointAccountBottomSheetListener by promoCodeBottomSheetComponentModel {

    override var trackingScreen: String = "signUpSMS2"
    /**
     * Set in onCreate; reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var phoneNumber: String
    /**
     * Starts from the fragment argument and may be null; it is cleared on SignupFailedException,
     * so any later verification sends no lead token.
     */
    var leadToken: String? = null
    /**
     * Assigned only when a verification response carries a pin token; a response without one
     * leaves the earlier value in place.
     */
    lateinit var pinTokenValue: String

    /**
     * A MutableSharedFlow with no replay and no buffer: emit waits for active collectors and drops
     * the value when none are collecting.
     */
    val dialogEvents = MutableSharedFlow<DialogData>()

    /**
     * Null means no promo code has been loaded; onResumed reads this to decide the banner.
     */
    val promoCodeState = MutableLiveData<PromoCodeResponse?>()

    /**
     * Carries the joint-account banner flag computed in onResumed.
     */
    val promoCodeVisible: MutableSharedFlow<Boolean> = MutableSharedFlow()

    /**
     * Emits true when the sheet is requested and false when it is dismissed.
     */
    val pendingEvents = MutableSharedFlow<Boolean>()

    internal val jointAccountSheetMutableState = MutableStateFlow(JointAccountBottomSheetUiState())

    /**
     * Read-only view of the internal mutable state, so only code in this module can change the
     * sheet state.
     */
    val jointAccountSheetState: StateFlow<JointAccountBottomSheetUiState> =
        jointAccountSheetMutableState.asStateFlow()

    /**
     * Set on unauthorized, lead-token mismatch and response-body errors; the Unit payload marks
     * only that navigation is due.
     */
    val navigationEvents = MutableLiveData<ConsumableValue<Unit>>()

    override fun onDismiss() {
        // emit suspends and this override is not a suspend function, so the emit is launched in
        // viewModelScope.
        viewModelScope.launch { pendingEvents.emit(false) }
    }

    /** Shows the joint account sheet; the banner's click. */
    suspend fun showJointAccountSheet() {
        pendingEvents.emit(true)
    }

    /**
     * Clears the resend message and phone number flag before asking the base class for a new
     * verification, launched in viewModelScope.
     */
    override fun onCodeSent() {
        resendSuccessMessage.value = null
        phoneNumberState.value = false
        viewModelScope.launch { requestVerification(this@PhoneNumberVerificationViewModel) }
    }

    override fun openCodeEntry(navigationDelegate: AppNavigator, verificationCode: CharSequence) {
        viewModelScope.launchSingleJob {
            // verifyingState is true only while the request runs; the finally block resets it even
            // when an uncaught exception leaves the coroutine.
            verifyingState.value = true
            loadingState.value = false
            try {
                val response = signUpRepository.verifyPhoneNumber(phoneNumber, verificationCode.toString(), leadToken)
                response?.pinToken?.let { pinTokenValue = it }
                // A null response counts as not duplicate, so it navigates with the current
                // pinTokenValue.
                if (response?.duplicatePhonenumber == true) {
                    showDuplicatePhoneNumberDialog()
                } else {
                    navigationDelegate.navigateToSignUpPin(phoneNumber, pinTokenValue)
                }
            } catch (ex: UnauthorizedException) {
                logInfo("[SignUpPhoneNumberVerificationViewModel] SignUpError")
                navigationEvents.value = ConsumableValue(Unit)
            } catch (ex: SignupBlockedException) {
                logInfo("[SignUpPhoneNumberVerificationViewModel] SMSBlockedException")
                // The block type chooses the reaction: device or security lock opens its lock
                // screen, and a temporary block restarts the resend countdown. Any other state
                // shows the code error text.
                when (ex.blockState) {
                    BlockState.DeviceLock -> navigationDelegate.navigateToDeviceLock()
                    BlockState.SecurityLock -> navigationDelegate.navigateToSecurityLock(NavigationEntryPoint.SignUpPhoneNumberVerification)
                    BlockState.TemporaryBlock -> startResendCountdown(ex.userId)
                    else -> {
                        errorMessage.value =
                            getApp().getString(R.string.sign_up_phone_number_verification_code_error)
                        loadingState.value = true
                    }
                }
            } catch (e: SignupFailedException) {
                logInfo("[SignUpPhoneNumberVerificationViewModel] Lead Token Mismatch")
                // Dropping the mismatched lead token means the next attempt is sent without it.
                leadToken = null
                navigationEvents.value = ConsumableValue(Unit)
            } catch (e: SignupCancelledException) {
                logInfo("[SignUpPhoneNumberVerificationViewModel] Code verification error")
                errorMessage.value =
                    getApp().getString(R.string.sign_up_phone_number_verification_code_error)
                loadingState.value = true
            } catch (e: UnknownErrorException) {
                logInfo("[SignUpPhoneNumberVerificationViewModel] UnknownErrorException")
                // Unlike the cancelled case, no error text is set here; only loadingState changes.
                loadingState.value = true
            } catch (e: ResponseBodyException) {
                logInfo("[SignUpPhoneNumberVerificationViewModel] Custom418InternetException")
                loadingState.value = true
                navigationEvents.value = ConsumableValue(Unit)
            } finally {
                verifyingState.value = false
            }
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside; what each button does is up to the
     * collector of dialogEvents.
     */
    private suspend fun showDuplicatePhoneNumberDialog() {
        dialogEvents.emit(
            DialogData(
                title = getApp().getString(R.string.duplicate_phonenumber_dialog_title),
                message = getApp().getString(R.string.duplicate_phonenumber_dialog_message),
                cancelable = false,
                positiveButton = getApp().getString(R.string.duplicate_phonenumber_dialog_positive_button),
                negativeButton = getApp().getString(R.string.duplicate_phonenumber_dialog_negative_button),
            ),
        )
    }

    override fun onCreate(arguments: Bundle) {
        val safeArgs = PhoneNumberVerificationFragmentArgs.fromBundle(arguments)
        phoneNumber = safeArgs.phoneNumber
        leadToken = safeArgs.leadToken
        val blockedUntilMillis: Long = safeArgs.blockedUntil
        // A blockedUntil of 0 means no block, so the normal 8000 ms timer starts; any other value
        // starts the resend countdown from it instead.
        if (blockedUntilMillis == 0L) {
            startTimer(8000L)
        } else {
            startResendCountdown(blockedUntilMillis)
        }
        // Called last so phoneNumber and leadToken are already set when the base class's onCreate
        // runs.
        super.onCreate(arguments)
    }

    override fun onResumed() {
        super.onResumed()
        viewModelScope.launch {
            // Resolved from Koin on every resume rather than injected through the constructor.
            val appConfigRepository : AppConfigRepository = get()
            // The stored promo code is read only when the feature is neither visible nor blocked.
            // Otherwise promoCodeState keeps its previous value.
            val isFeatureNotAvailableForUser = appConfigRepository.isFeatureVisible(FeatureEnum.AccountPromoCode) || appConfigRepository.isFeatureBlocked(FeatureEnum.AccountPromoCode)

            if (!isFeatureNotAvailableForUser) {
                promoCodeState.value = promoCodeRepository.getStoredPromoCode()
            }

            // Example: the user has a joint account but a stored promo code was loaded, so false
            // is emitted. With no promo code loaded, true is emitted.
            val shouldShowJointAccountBanner = shouldShowJointAccountBannerUseCase.hasJointAccount() && promoCodeState.value == null
            promoCodeVisible.emit(shouldShowJointAccountBanner)
        }
    }
}
