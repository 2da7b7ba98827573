/*
 * Runs the device-unlock flow around a video or auto ident. onCreate copies the navigation
 * arguments into the ident fields, builds identStartResponse and calls resetState, which has
 * IdentStartSuspend hand that response to the matching ident screen. After onIdentSuccess, the
 * completeIdent endpoint is polled, and the returned status picks the unlock, fraud, pending or
 * result screen; navigateByIdentStatus decides once the attempts run out. Error callbacks log
 * through crashUtils and then either post a retry state via retryEvents and isLoading or go to the
 * pending screen. A Successful status leads to completeUnlock on viewModelScope.
 */
package de.talrato.c24.security.pages.deviceLock.legitimation.videoident.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.crashreporting.CrashLogHelper
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.data.accountIdent.IdentStartResponse
import de.talrato.c24.base.data.securityLock.IdentStatusEnum
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.navigateToIdentResult
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.usecases.biometrics.BiometricAvailability
import de.talrato.c24.security.data.devicelock.completeIdent
import de.talrato.c24.security.data.devicelock.responses.UnlockDeviceLockIdentCompleteResponse
import de.talrato.c24.security.data.devicelock.usecases.UnlockDeviceLockIdentStartUseCase
import de.talrato.c24.security.data.devicelock.usecases.DeviceLockUserUseCase
import de.talrato.c24.security.data.devicelock.usecases.UnlockDeviceLockUseCase
import de.talrato.c24.security.data.videoident.enums.VideoIdentState
import de.talrato.c24.security.pages.deviceLock.legitimation.videoident.UnlockDeviceLockVideoIdentLoadingFragmentArgs
import de.talrato.c24.security.pages.passwordreset.videoident.loading.viewmodel.VideoIdentLoadingViewModel
import de.talrato.c24.security.usecases.DeviceLockPairingUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * promoCodeRepository and pdfRepository go straight to VideoIdentLoadingViewModel.
 * completeUnlockDeviceLockIdentUseCase, typed UnlockDeviceLockUseCase, supplies the repository
 * that onIdentSuccess polls.
 */
class DeviceLockIdentCompleteViewModel(
    app: Application,
    val completeUnlockDeviceLockIdentUseCase: UnlockDeviceLockUseCase,
    val completeUnlockDeviceLockUseCase: UnlockDeviceLockIdentStartUseCase,
    val setUpUserAfterSuccessfulPairingUseCase: DeviceLockPairingUseCase,
    val setPhoneNumberUseCase: DeviceLockUserUseCase,
    val canAuthenticateUsingBiometricsUseCase: BiometricAvailability,
    val navigationDelegate: AppNavigator,
    val crashUtils: CrashReporter,
    promoCodeRepository: PromoCodeRepository,
    pdfRepository: PdfDataSource,
) : VideoIdentLoadingViewModel(app, promoCodeRepository, pdfRepository) {
    /**
     * Filled from the phoneNumber argument in onCreate and null until then. The phoneNumber
     * property below reads it through orEmpty.
     */
    var legitimationId: String? = null
    /**
     * These three lateinit fields are set only in onCreate. Any earlier read, such as
     * showErrorDialog's use of externalId, throws UninitializedPropertyAccessException.
     */
    lateinit var deviceUnlockUuid: String
    lateinit var externalId: String
    lateinit var identProvider: IdentStartProvidersEnum

    /**
     * Normal ident response from the api.
     */
    var unlockResponse: UnlockDeviceLockIdentCompleteResponse? = null

    /**
     * Navigates the user to the IdNow Auto ident screen
     */
    val autoIdentEvent = MutableLiveData<ConsumableValue<IdentStartResponse>>()

    /** Set once navigateByIdentStatus has navigated; checkIdentStatus navigates again only then. */
    var hasNavigated: Boolean = false

    /** Set when the unlock completion (CompleteUnlockDeviceLockContinuation) has ended. */
    var isCompletionFinished: Boolean = false

    /** The phone number from the navigation arguments. */
    val phoneNumber: String get() = legitimationId.orEmpty()

    /**
     * Read-only aliases that return the same injected instances under shorter names.
     */
    val completeUnlockUseCase: UnlockDeviceLockUseCase get() = completeUnlockDeviceLockIdentUseCase

    val setUpUserUseCase: DeviceLockPairingUseCase get() = setUpUserAfterSuccessfulPairingUseCase

    /** Stores the phone number, completes the unlock and pairs the device. */
    suspend fun completeUnlock() = CompleteUnlockDeviceLockContinuation(this).invoke(viewModelScope)

    /**
     * Logs at FATAL level with the result code and message, then stops loading and posts
     * VideoIdentState.Error to retryEvents.
     */
    override fun onIdentError(resultCode: Int, message: String?) {
        CrashLogHelper.logWithDefaults(
            crashUtils,
            "Videoident failed with resultCode $resultCode and message $message",
            CrashReportLevel.FATAL
        )
        isLoading.value = false
        retryEvents.value = VideoIdentState.Error
    }

    /**
     * Unlike showErrorDialog, this posts no retry state and sends the user to the pending screen
     * after logging.
     */
    override fun showErrorAndNavigate(navigator: AppNavigator, message: String?) {
        viewModelScope.launch {
            crashUtils.logException("Videoident failed with message $message")
            navigator.navigateToUnlockDeviceLockLegitimationPendingFragment(false, false)
        }
    }

    /**
     * Posts the same Error state as onIdentError but logs it as an exception that includes
     * externalId, so onCreate must have run first.
     */
    override fun showErrorDialog(navigator: AppNavigator?, message: String?) {
        viewModelScope.launch {
            crashUtils.logException("Videoident failed with externalId $externalId and message $message")
            retryEvents.value = VideoIdentState.Error
            isLoading.value = false
        }
    }

    /**
     * Waits 2000 ms, then calls completeIdent with deviceUnlockUuid and transactionId up to 6
     * times. A final status (Successful, Fraud, either pending state or Failed) ends the coroutine
     * with its navigation. Any other case waits 5000 ms and tries again, so the worst case is 2 s
     * plus 6 × 5 s = 32 s of waiting before navigateByIdentStatus decides. A null response or a
     * thrown exception posts NetworkErrorComplete and stops.
     */
    override fun onIdentSuccess(navigationDelegate: AppNavigator) {
        viewModelScope.launch {
            retryEvents.postValue(null)
            isLoading.value = true
            delay(2000)

            try {
                var attempt = 0
                while (attempt < 6) {
                    unlockResponse = completeUnlockDeviceLockIdentUseCase.unlockDeviceLockRepository.completeIdent(
                        deviceUnlockUuid, transactionId
                    )
                    val response = unlockResponse
                    if (response == null) {
                        retryEvents.value = VideoIdentState.NetworkErrorComplete
                        isLoading.value = false
                        return@launch
                    }
                    if (response.result) {
                        when (response.identStatus) {
                            IdentStatusEnum.Successful -> {
                                // completeUnlock runs in its own coroutine, so returning here ends
                                // the polling while the unlock goes on.
                                viewModelScope.launch { completeUnlock() }
                                return@launch
                            }
                            IdentStatusEnum.Fraud -> {
                                navigationDelegate.navigateToUnlockDeviceLockLegitimationFraudFragment(false, false)
                                return@launch
                            }
                            IdentStatusEnum.SuccessfulPending, IdentStatusEnum.FraudPending -> {
                                navigationDelegate.navigateToUnlockDeviceLockLegitimationPendingFragment(false, false)
                                return@launch
                            }
                            IdentStatusEnum.Failed -> {
                                navigationDelegate.navigateToIdentResult()
                                return@launch
                            }
                            // Any other status is not final yet, so poll again
                            else -> delay(5000)
                        }
                    } else {
                        // When result is false, only a non-null status replaces identStatus. This
                        // is the value navigateByIdentStatus uses after the last attempt.
                        if (response.identStatus != null) {
                            identStatus = response.identStatus
                        }
                        delay(5000)
                    }
                    attempt++
                }
            } catch (e: Exception) {
                retryEvents.value = VideoIdentState.NetworkErrorComplete
                isLoading.value = false
                return@launch
            }
            // Reached only after 6 non-final polls. For example, if identStatus was never set,
            // navigateByIdentStatus goes to the pending screen.
            isLoading.value = false
            navigateByIdentStatus(navigationDelegate)
        }
    }

    /**
     * Re-emits the prepared identStartResponse through IdentStartSuspend, so the ident screen is
     * opened again.
     */
    override fun resetState() {
        viewModelScope.launchSingleJob { IdentStartSuspend(this@DeviceLockIdentCompleteViewModel).invoke() }
    }

    /**
     * Does nothing before the first navigateByIdentStatus call; after that it repeats the routing
     * from the current identStatus.
     */
    override fun checkIdentStatus(navigationDelegate: AppNavigator) {
        if (hasNavigated) navigateByIdentStatus(navigationDelegate)
    }

    /**
     * Every field is read from the arguments before resetState, because IdentStartSuspend reads
     * the lateinit identProvider and the identStartResponse built here.
     */
    override fun onCreate(bundle: Bundle) {
        super.onCreate(bundle)
        val arguments = UnlockDeviceLockVideoIdentLoadingFragmentArgs.fromBundle(bundle)
        legitimationId = arguments.phoneNumber
        deviceUnlockUuid = arguments.deviceUnlockUuid
        externalId = arguments.externalId
        identProvider = arguments.provider
        companyId = arguments.companyId
        transactionId = arguments.transactionId
        identStartResponse = IdentStartResponse(
            companyId = companyId,
            transactionId = transactionId,
            provider = identProvider.value,
            externalId = externalId
        )
        resetState()
    }

    /**
     * Successful starts completeUnlock, while any other status and a null identStatus go to the
     * pending screen. hasNavigated is set either way, which enables checkIdentStatus.
     */
    fun navigateByIdentStatus(navigationDelegate: AppNavigator) {
        identStatus?.let {
            when (it) {
                IdentStatusEnum.Successful ->
                    viewModelScope.launch { completeUnlock() }

                else ->
                    navigationDelegate.navigateToUnlockDeviceLockLegitimationPendingFragment(false, false)
            }
        } ?: navigationDelegate.navigateToUnlockDeviceLockLegitimationPendingFragment(false, false)

        hasNavigated = true
    }
}
