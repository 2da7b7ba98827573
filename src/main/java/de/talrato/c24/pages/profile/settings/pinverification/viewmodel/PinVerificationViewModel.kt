package de.talrato.c24.pages.profile.settings.pinverification.viewmodel

import android.app.Application
import android.content.res.Resources
import android.os.Bundle
import androidx.biometric.BiometricManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.data.AccountItem
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.EmailRepository
import de.talrato.c24.base.data.SessionPreferences
import de.talrato.c24.base.data.securityLock.SecurityLockDataSource
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.data.user.models.PatchUserResponse
import de.talrato.c24.base.data.verification.VerificationUiState
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.PinVerificationEntryPoint
import de.talrato.c24.base.usecases.user.UserRefreshUseCase
import de.talrato.c24.base.util.DelayedActionScheduler
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.pages.profile.settings.pinverification.PinVerificationFragmentArgs
import de.talrato.c24.pages.profile.settings.pinverification.usecase.EmailChangeUseCase
import de.talrato.c24.pages.profile.settings.pinverification.usecase.EmploymentTaxPatchUseCase
import de.talrato.c24.pages.profile.settings.pinverification.usecase.UserDataUseCase
import de.talrato.c24.pages.profile.settings.pinverification.usecase.UserPatchUseCase
import de.talrato.c24.security.pages.verification.BiometricDisplayData
import de.talrato.c24.security.usecases.BiometricsAvailabilityUseCase
import de.talrato.c24.security.utils.VibratorProvider
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.component.get
import de.talrato.c24.security.pages.verification.PinVerificationViewModel as VerificationViewModel

/**
 * PIN verification before a change of the personal data (address, email, tax information,
 * employment or branch). The entry point of the navigation arguments names the change; the typed
 * PIN or the biometric token confirms it. On success the user goes back to the personal data
 * screen with a toast; a failure shows the error or starts the lock countdown.
 *
 * The work of each step is done by the small classes beside this one: PinVerificationSubmitHandler
 * (typed PIN), BiometricSuccessHandler (token), ForgotPinClickHandler, LockCountdownCoroutine,
 * NavigateToPersonalDataAction and LockNavigationAction.
 */
class PinVerificationViewModel(
    application: Application,
    timeProvider: TimeProvider,
    accountPlanRepository: AccountPlanRepository,
    biometric: BiometricManager,
    val resources: PluralStringResources,
    productInfo: ProductInfo,
    sessionPreferences: SessionPreferences,
    biometricsAvailabilityUseCase: BiometricsAvailabilityUseCase,
    accountRepository: AccountRepository,
    appNavigator: AppNavigator,
    private val vibratorProvider: VibratorProvider,
    private val emailChangeUseCase: EmailChangeUseCase,
    private val userDataUseCase: UserDataUseCase,
    private val userPatchUseCase: UserPatchUseCase,
    private val userRefreshUseCase: UserRefreshUseCase,
    private val securityLockDataSource: SecurityLockDataSource,
    private val delayedActionScheduler: DelayedActionScheduler,
    private val employmentTaxPatchUseCase: EmploymentTaxPatchUseCase,
) : VerificationViewModel(
    application,
    appNavigator,
    accountRepository,
    accountPlanRepository,
    biometric,
    resources,
    productInfo,
    sessionPreferences,
    biometricsAvailabilityUseCase,
    timeProvider,
) {

    /** The changed personal data to confirm, from the navigation arguments. */
    lateinit var accountItem: AccountItem

    /** Which change is confirmed; it picks the request, the tracking names and the toast. */
    lateinit var entryPoint: PinVerificationEntryPoint

    /** The navigator the step classes navigate with. */
    val navigation: AppNavigator
        get() = navigationDelegate

    /** Android resources, for the plural lock message of LockCountdownCoroutine. */
    val strings: Resources
        get() = app.resources

    /** The screen state handed to the compose screen. */
    val verificationState: StateFlow<VerificationUiState>
        get() = uiState

    /** A message shown once as an image toast, e.g. after a successful change. */
    val toastMessage = MutableLiveData<ConsumableValue<String>>()

    /** Whether the typed PIN is shown in clear text; copied into the state by PinVerificationStateUpdater. */
    val passwordVisibility = MutableLiveData(false)

    /** Waits out a lock; the scheduler shows the lock dialog while it lasts. */
    val delayer = LockDelayer()

    /** The scheduler of the temporary block dialog. */
    val context: DelayedActionScheduler
        get() = delayedActionScheduler

    override var trackingScreen = "pinVerification"

    override val title: String
        get() = ""

    override val description: String
        get() = resources.getString(R.string.pin_verification_title)

    override val subtitle: String
        get() = resources.getString(R.string.pin_verification_description)

    override val displayData: BiometricDisplayData
        get() = BiometricDisplayData(
            title = resources.getString(R.string.biometric_verification_default_title),
            description = resources.getString(R.string.biometric_verification_default_description),
        )

    override fun onCreate(savedState: Bundle) {
        val args = PinVerificationFragmentArgs.fromBundle(savedState)
        accountItem = args.accountItem
        entryPoint = args.pinVerificationEntryPoint
        super.onCreate(savedState)
        PinVerificationStateUpdater(this)()
    }

    /** Each change of the typed PIN is shown; the fourth digit submits it. */
    override fun onCodeSubmitted(code: String) {
        uiState.update { it.copy(input = code) }
        if (code.length == 4) {
            viewModelScope.launch { PinVerificationSubmitHandler(this@PinVerificationViewModel, code)() }
        }
    }

    override fun onTokenReceived(token: String) {
        viewModelScope.launch { BiometricSuccessHandler(this@PinVerificationViewModel, token)() }
    }

    /** "Forgot PIN": tracked per entry point, then the PIN change flow opens. */
    override fun onCancelClicked() {
        ForgotPinClickHandler(this)()
    }

    /**
     * Sends the change with the typed [pinCode] or the biometric [token] (the other one is null).
     * An address change patches the address, an email change completes the started change of
     * [AccountItem.userDataChangeUuid]; employment and branch changes patch the user with the
     * changed [accountItem]; a tax change goes through the tax patch, which also drops the cached
     * tax data.
     */
    suspend fun submitPin(pinCode: String?, token: String?): PatchUserResponse? =
        when (entryPoint) {
            PinVerificationEntryPoint.Tax ->
                employmentTaxPatchUseCase.patchEmploymentTax(token, pinCode, accountItem.taxInformation?.taxCountries.orEmpty())
            PinVerificationEntryPoint.AddressChange -> accountItem.address?.let { address ->
                if (token != null) userRepository.saveAddress(address, token) else userRepository.updateAddress(address, pinCode.orEmpty())
            }
            PinVerificationEntryPoint.EmailChange -> accountItem.userDataChangeUuid?.let { uuid ->
                val emails = get<EmailRepository>()
                if (token != null) emails.confirmEmail(uuid, token) else emails.sendVerificationEmail(uuid, pinCode.orEmpty())
            }
            PinVerificationEntryPoint.Employment,
            PinVerificationEntryPoint.BranchSelection,
            -> userPatchUseCase.patchUser(token, pinCode, accountItem)
        }

    /**
     * The change is done: the stored user is fetched again from the server (the repository's
     * logout() is UserDataFetcher), a toast confirms the change and the personal data screen shows
     * it.
     */
    suspend fun navigateOnSuccess(navigator: AppNavigator) {
        runCatching { userRepository.logout() }
        toastMessage.postValue(ConsumableValue(resources.getString(R.string.personal_data_change_success)))
        NavigateToPersonalDataAction(this)()
    }

    /**
     * A refused PIN: a block in the response locks the input (see handleBlockState), otherwise the
     * typed PIN is cleared and the error of the response, or the default one, is shown.
     */
    fun handleFailure(response: PatchUserResponse, navigator: AppNavigator) {
        val blockState = response.blockState
        if (blockState != null) {
            handleBlockState(blockState, response.blockedUntil ?: 0L)
            return
        }
        uiState.update {
            it.copy(
                input = "",
                errorText = response.errorMessage ?: resources.getString(R.string.verification_error),
            )
        }
    }

    /** Time left until a lock of [lockUntilSeconds] ends, or [defaultValue] without one. */
    fun computeLockEndMillis(defaultValue: Long, lockUntilSeconds: Long?): Long =
        remainingLockMillis(defaultValue, lockUntilSeconds)
}

/**
 * Suspends for the rest of a lock.
 */
class LockDelayer {
    suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)
}
