/*
 * Drives the unlock-security video ident once the provider flow reports back. onCreate copies the
 * navigation arguments into state and builds an IdentStartResponse. resetState publishes that
 * response to busyState for IdnowAutoident and to navigationEvents for other providers. On
 * success, onIdentSuccess polls the security lock repository until the unlock is finished. Errors
 * go out through loadingState and retryEvents as VideoIdentState values. identStatus and
 * isIdentRunning are shared between the poll, navigateAfterUnlock and checkIdentStatus, and
 * onCreate must run before anything reads the lateinit fields.
 */
package de.talrato.c24.security.legitimation.videoident.viewmodel

import de.talrato.c24.base.navigation.popBackStackTo
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.crashreporting.logWithDefaults
import de.talrato.c24.base.data.accountIdent.IdentStartResponse
import de.talrato.c24.base.data.securityLock.IdentStatusEnum
import de.talrato.c24.base.data.securityLock.SecurityLockDataSource
import de.talrato.c24.base.data.securityLock.UnlockSecurityLockCompleteResponse
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.security.data.videoident.enums.VideoIdentState
import de.talrato.c24.security.legitimation.videoident.UnlockSecurityVideoIdentLoadingFragmentArgs as VideoIdentArgs
import de.talrato.c24.security.pages.passwordreset.videoident.loading.viewmodel.VideoIdentLoadingViewModel
import de.talrato.c24.signup.composables.promocodeBottomSheet.launch
import kotlinx.coroutines.delay

class VideoIdentViewModel(
    private val securityLockRepository: SecurityLockDataSource,
    private val crashUtils: CrashReporter,
    app: Application,
    promoCodeRepository: PromoCodeRepository,
    pdfRepository: PdfDataSource,
) : VideoIdentLoadingViewModel(app, promoCodeRepository, pdfRepository) {

    /**
     * Receives the start response, wrapped in ConsumableValue, only when the provider is
     * IdnowAutoident.
     */
    val busyState = MutableLiveData<ConsumableValue<IdentStartResponse>>()

    /**
     * Set in onCreate; reading any of these lateinit fields before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var securityLockUnlockUuid: String
    /**
     * Holds the latest answer of the unlock poll; it is null before polling and after a null
     * repository answer.
     */
    var unlockCompleteResponse: UnlockSecurityLockCompleteResponse? = null
    lateinit var identProvider: IdentStartProvidersEnum
    lateinit var externalId: String

    /**
     * Logs at FATAL level, clears loading and posts Error to retryEvents.
     */
    override fun onIdentError(resultCode: Int, message: String?) {
        crashUtils.logWithDefaults(
            "Videoident failed with resultCode $resultCode and message $message",
            CrashReportLevel.FATAL
        )
        loadingState.postValue(false)
        retryEvents.postValue(VideoIdentState.Error)
    }

    override fun showErrorAndNavigate(navigationDelegate: AppNavigator, message: String?) {
        viewModelScope.launch {
            this@VideoIdentViewModel.logInfo("Videoident failed with message $message")
            navigationDelegate.popBackStackTo()
        }
    }

    override fun showErrorDialog(navigationDelegate: AppNavigator?, message: String?) {
        viewModelScope.launch {
            this@VideoIdentViewModel.logInfo("Videoident failed with message $message")

            loadingState.setValue(false)
            retryEvents.setValue(VideoIdentState.Failed)
        }
    }

    /**
     * After a 2 s wait, asks up to 6 times and waits 5 s after each unfinished answer, so the poll
     * can take about 2 + 6×5 = 32 s plus request time before it falls back to navigateAfterUnlock.
     */
    override fun onIdentSuccess(navigationDelegate: AppNavigator) {
        viewModelScope.launch {
            // Clears any earlier retry state before polling starts.
            retryEvents.setValue(null)
            loadingState.postValue(true)
            delay(2000)
            try {
                // Polls the unlock status, waiting between unfinished attempts
                repeat(6) {
                        unlockCompleteResponse = securityLockRepository.createSecurityLock(
                            securityLockUnlockUuid,
                            transactionId
                        )
                        val response = unlockCompleteResponse
                        // A null answer ends the poll at once as a network error, without
                        // navigating.
                        if (response == null) {
                            retryEvents.postValue(VideoIdentState.NetworkErrorComplete)
                            loadingState.postValue(false)
                            return@launch
                        }

                        // An unfinished answer keeps its identStatus, if present, so the fallback
                        // after the loop navigates by the latest known status.
                        if (!response.result) {
                            response.identStatus?.let { identStatus = it }
                            delay(5000)
                        } else {
                            // A finished answer navigates by its own status: Successful goes to
                            // confirmation, and anything else, null included, goes to the pending
                            // screen.
                            if (response.identStatus == IdentStatusEnum.Successful) {
                                navigationDelegate.navigateToUnlockSecurityConfirmation()
                            } else {
                                navigationDelegate.navigateToUnlockSecurityLegitimationVerificationPending()
                            }
                            // Marks the ident as handled so a later checkIdentStatus repeats the
                            // navigation.
                            isIdentRunning = true
                            return@launch
                        }
                }
            } catch (e: Exception) {
                // Any exception from the repository call ends the same way as a null answer.
                retryEvents.postValue(VideoIdentState.NetworkErrorComplete)
                loadingState.postValue(false)
                return@launch
            }
            // Reached only when all six answers were unfinished.
            loadingState.postValue(false)
            navigateAfterUnlock(navigationDelegate)
        }
    }

    override fun checkIdentStatus(navigationDelegate: AppNavigator) {
        // Does nothing until an unlock result has been handled.
        if (isIdentRunning) {
            navigateAfterUnlock(navigationDelegate)
        }
    }

    override fun resetState() {
        launchSingleJob {
            try {
                // resultEvents stays true while the response is published and is reset to false in
                // finally, even if posting throws.
                resultEvents.postValue(true)
                // Nothing is published when identStartResponse is null.
                identStartResponse?.let {
                    if (identProvider == IdentStartProvidersEnum.IdnowAutoident)
                        busyState.postValue(ConsumableValue(it))
                    else
                        navigationEvents.postValue(ConsumableValue(it))
                }
            } finally {
                resultEvents.postValue(false)
            }
        }
    }

    override fun onCreate(arguments: Bundle) {
        super.onCreate(arguments)

        val startArguments = VideoIdentArgs.fromBundle(arguments)
        securityLockUnlockUuid = startArguments.securityLockUnlockUuid
        transactionId = startArguments.transactionId
        companyId = startArguments.companyId
        identProvider = startArguments.provider
        externalId = startArguments.externalId
        // Built from the same arguments so resetState can publish it; the argument order is
        // companyId, transactionId, provider value, externalId.
        identStartResponse = IdentStartResponse(
            companyId,
            transactionId,
            identProvider.value,
            externalId
        )

        // Must come after the fields above are set, because resetState reads identProvider.
        resetState()
    }

    /**
     * Reached after an unfinished poll and from checkIdentStatus; a null identStatus also leads to
     * the pending screen.
     */
    fun navigateAfterUnlock(navigationDelegate: AppNavigator) {
        when (identStatus) {
            IdentStatusEnum.Successful -> navigationDelegate.navigateToUnlockSecurityConfirmation()
            else -> navigationDelegate.navigateToUnlockSecurityLegitimationVerificationPending()
        }
        isIdentRunning = true
    }
}
