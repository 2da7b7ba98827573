/*
 * Drives the loading screen that follows a video identification during a password reset. onCreate
 * copies the fragment arguments into the lateinit fields and builds an IdentStartResponse, which
 * resetState then emits to autoIdentResult or navigationEvents depending on the provider. Once the
 * ident reports success, onIdentSuccess polls the completion endpoint and routes to confirmation,
 * fraud, pending or device lock, while failures set retryEvents and hide the contact sheet.
 * checkIdentStatus later re-routes from the identStatus and deviceLocked values that polling left
 * behind. onCreate must run first, because the other methods read the lateinit fields it fills.
 */
package de.talrato.c24.security.pages.passwordreset.videoident.resetloading.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.crashreporting.logWithDefaults
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.data.accountIdent.IdentStartResponse
import de.talrato.c24.base.data.securityLock.IdentStatusEnum
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.PasswordResetEntryPoint
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.security.data.passwordreset.PasswordResetDataSource
import de.talrato.c24.security.data.passwordreset.responses.PasswordResetIdentCompleteResponse
import de.talrato.c24.security.data.videoident.enums.VideoIdentState
import de.talrato.c24.security.navigation.SecurityNavigator
import de.talrato.c24.security.pages.passwordreset.videoident.loading.viewmodel.VideoIdentLoadingViewModel
import de.talrato.c24.security.pages.passwordreset.videoident.resetloading.PasswordResetVideoIdentLoadingFragmentArgs
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PasswordResetLoadingViewModel(
    app: Application,
    promoCodeRepository: PromoCodeRepository,
    pdfRepository: PdfDataSource,
    private val passwordResetRepository: PasswordResetDataSource,
    private val crashUtils: CrashReporter,
    private val securityNavigationDelegate: SecurityNavigator,
) : VideoIdentLoadingViewModel(app, promoCodeRepository, pdfRepository) {

    /**
     * Only used in onCreate to build identStartResponse.
     */
    lateinit var externalId: String

    /**
     * Replaced on every poll attempt in onIdentSuccess and stays null until the first one.
     */
    var identCompleteResponse: PasswordResetIdentCompleteResponse? = null

    /**
     * Set after an auto-ident completion reports DeviceLock, so that checkIdentStatus sends the
     * user to the device lock screen instead of routing by identStatus.
     */
    var deviceLocked: Boolean = false

    /**
     * Read in resetState to choose which LiveData receives the start response.
     */
    lateinit var identProvider: IdentStartProvidersEnum

    /**
     * Filled from the isUnpaired argument in onCreate; when true, polling calls
     * completePairedIdent and checks for a device lock.
     */
    var isAutoIdent: Boolean = false
    lateinit var passwordResetUuid: String

    /**
     * Receives the start response only for the IdnowAutoident provider; other providers get it
     * through navigationEvents.
     */
    val autoIdentResult = MutableLiveData<ConsumableValue<IdentStartResponse?>>()

    lateinit var entryPoint: PasswordResetEntryPoint

    /**
     * Uses the Error state, unlike showErrorDialog's Failed, so the screen can tell the two apart.
     */
    override fun onIdentError(resultCode: Int, message: String?) {
        crashUtils.logWithDefaults("Videoident failed with resultCode $resultCode and message $message")
        contactSheetAvailable.value = false
        retryEvents.value = VideoIdentState.Error
    }

    /**
     * The message is only logged; the user is simply popped back.
     */
    override fun showErrorAndNavigate(navigationDelegate: AppNavigator, message: String?) {
        viewModelScope.launch {
            crashUtils.logWithDefaults("Videoident canceled with message $message")

            navigationDelegate.popBackStackTo()
        }
    }

    override fun showErrorDialog(navigationDelegate: AppNavigator?, message: String?) {
        viewModelScope.launch {
            crashUtils.logWithDefaults("Videoident failed with message $message")
            contactSheetAvailable.value = false
            retryEvents.value = VideoIdentState.Failed
        }
    }

    /**
     * Polls completion until a final status arrives, the device locks, an error occurs or six
     * attempts are used up.
     */
    override fun onIdentSuccess(navigationDelegate: AppNavigator) {
        viewModelScope.launch {
            // postValue clears any earlier retry state asynchronously, whereas the following lines
            // use value and apply at once.
            retryEvents.postValue(null)
            contactSheetAvailable.value = true

            delay(2_000L)

            try {
                // Poll the ident completion up to six times
                repeat(6) {
                    // Timing example: 2 s initial wait, then up to six attempts that each wait 5 s
                    // when no final status arrives, so about 32 s plus request time before the
                    // fallback at 144.
                    identCompleteResponse = if (isAutoIdent) {
                        passwordResetRepository.completePairedIdent(passwordResetUuid, transactionId)
                    } else {
                        passwordResetRepository.completeUnpairedIdent(passwordResetUuid, transactionId)
                    }

                    // Checked before the when block, so a device lock wins over any ident status
                    // in the same response.
                    if (isAutoIdent && identCompleteResponse?.blockState == BlockState.DeviceLock) {
                        navigationDelegate.navigateToDeviceLock()
                        deviceLocked = true
                        return@launch
                    }

                    when {
                        // A null response ends polling with the same state as a thrown exception
                        // at 137.
                        identCompleteResponse == null -> {
                            retryEvents.value = VideoIdentState.NetworkErrorComplete
                            contactSheetAvailable.value = false
                            return@launch
                        }
                        // No result yet -> remember the ident status, wait five seconds and try again
                        identCompleteResponse?.result == false -> {
                            // Keeps the latest reported status so the fallback after the loop can
                            // still route by it.
                            identCompleteResponse?.identStatus?.let { identStatus = it }
                            delay(5_000L)
                        }

                        // No ident status -> navigate to verification pending
                        identCompleteResponse?.identStatus == null -> {
                            // isIdentRunning lets checkIdentStatus repeat this routing when the
                            // screen is shown again.
                            securityNavigationDelegate.navigateToPasswordResetLegitimationVerificationPending(entryPoint)
                            isIdentRunning = true
                            return@launch
                        }

                        // Ident status successful -> navigate to password reset confirmation
                        identCompleteResponse?.identStatus == IdentStatusEnum.Successful -> {
                            securityNavigationDelegate.navigateToPasswordResetConfirmation(entryPoint)
                            isIdentRunning = true
                            return@launch
                        }

                        // Ident status fraud -> navigate to fraud info page
                        identCompleteResponse?.identStatus == IdentStatusEnum.Fraud -> {
                            securityNavigationDelegate.navigateToPasswordResetLegitimationVerificationFraud()
                            isIdentRunning = true
                            return@launch
                        }

                        // Any other ident status -> Wait five seconds and try again
                        else -> {
                            delay(5_000L)
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception from either completion call stops polling without a fallback
                // navigation.
                retryEvents.value = VideoIdentState.NetworkErrorComplete
                contactSheetAvailable.value = false
                return@launch
            }

            // No final result after all attempts -> navigate by the last known ident status
            contactSheetAvailable.value = false
            // Reached only when all six attempts ended without a final state.
            navigateForIdentStatus(navigationDelegate)
        }
    }

    /**
     * Does nothing when no ident has run yet and the device is not locked.
     */
    override fun checkIdentStatus(navigationDelegate: AppNavigator) {
        if (isIdentRunning && !deviceLocked) {
            navigateForIdentStatus(navigationDelegate)
        } else if (deviceLocked) {
            navigationDelegate.navigateToDeviceLock()
        }
    }

    override fun resetState() {
        launchSingleJob(viewModelScope) {
            try {
                // resultEvents stays true only while the response is being emitted; finally resets
                // it even if emission throws.
                resultEvents.value = true

                // If identStartResponse is null, nothing is emitted.
                identStartResponse?.let { response ->
                    if (identProvider == IdentStartProvidersEnum.IdnowAutoident) {
                        autoIdentResult.value = ConsumableValue(response)
                    } else {
                        navigationEvents.value = ConsumableValue(response)
                    }
                }
            } finally {
                resultEvents.value = false
            }
        }
    }

    override fun onCreate(stateBundle: Bundle) {
        super.onCreate(stateBundle)
        with(PasswordResetVideoIdentLoadingFragmentArgs.fromBundle(stateBundle)) {
            // Auto-ident mode follows the isUnpaired argument directly.
            isAutoIdent = isUnpaired
            this@PasswordResetLoadingViewModel.passwordResetUuid = passwordResetUuid
            this@PasswordResetLoadingViewModel.companyId = companyId
            this@PasswordResetLoadingViewModel.transactionId = transactionId
            this@PasswordResetLoadingViewModel.entryPoint = entryPoint
            this@PasswordResetLoadingViewModel.identProvider = identProvider
            this@PasswordResetLoadingViewModel.externalId = externalId
        }

        // Built from the arguments just read, so resetState has a response to emit.
        identStartResponse = IdentStartResponse(companyId, transactionId, "", externalId)

        // Emits the start response immediately after the screen is created.
        resetState()
    }

    /**
     * Shared by the polling fallback and checkIdentStatus; a null or unknown status goes to the
     * pending page.
     */
    fun navigateForIdentStatus(navigationDelegate: AppNavigator) {
        when (identStatus) {
            IdentStatusEnum.Successful -> securityNavigationDelegate.navigateToPasswordResetConfirmation(entryPoint)
            IdentStatusEnum.Fraud -> securityNavigationDelegate.navigateToPasswordResetLegitimationVerificationFraud()
            else -> securityNavigationDelegate.navigateToPasswordResetLegitimationVerificationPending(entryPoint)
        }

        // Marked after navigation so that later checkIdentStatus calls route again.
        isIdentRunning = true
    }
}
