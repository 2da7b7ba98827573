/*
 * Drives the automatic video identification step of a PIN reset. onCreate reads the ids from the
 * fragment arguments, builds an IdentStartResponse and publishes it once through identStartFlow.
 * When the ident reports success, the pin reset repository is polled for the final status, and the
 * user is sent to the pin-changed, pending or fraud screen. Ident failures become retryEvents
 * states and contact-sheet visibility rather than navigation, except in showErrorAndNavigate,
 * which pops the back stack. isIdentRunning is set after each navigation so that checkIdentStatus
 * can repeat it later.
 */
package de.talrato.c24.security.pages.pinreset.autoIdentLoading.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.crashreporting.logWithDefaults
import de.talrato.c24.base.data.accountIdent.IdentStartResponse
import de.talrato.c24.base.data.securityLock.IdentStatusEnum
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.security.data.pinreset.responses.PinResetCompleteIdentResponse
import de.talrato.c24.security.data.videoident.enums.VideoIdentState
import de.talrato.c24.security.navigation.SecurityNavigator
import de.talrato.c24.security.pages.passwordreset.videoident.loading.viewmodel.VideoIdentLoadingViewModel
import de.talrato.c24.security.pages.pinreset.autoIdentLoading.PinResetAutoIdentLoadingFragmentArgs
import de.talrato.c24.security.usecases.PinResetUseCase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PinResetAutoIdentViewModel(
    private val completePinResetAutoIdentUseCase: PinResetUseCase,
    private val crashUtils: CrashReporter,
    private val securityNavigationDelegate: SecurityNavigator,
    app: Application,
    promoCodeRepository: PromoCodeRepository,
    pdfRepository: PdfDataSource,
) : VideoIdentLoadingViewModel(app, promoCodeRepository, pdfRepository) {

    /**
     * Stays null until resetState copies identStartResponse into it, and the compareAndSet there
     * keeps that first value from being replaced.
     */
    val identStartFlow = MutableStateFlow<IdentStartResponse?>(null)
    /**
     * Both are set only in onCreate, and reading either earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var externalId: String
    private lateinit var pinResetUuid: String

    /**
     * Holds the last answer from completeIdent. Because it is a mutable property it cannot be
     * smart-cast, so its status is read with !! after the null check.
     */
    private var completeIdentResponse: de.talrato.c24.base.data.accountIdent.IdentCompleteResponse? = null

    /**
     * Uses postValue, so it can be called off the main thread, and the Error state goes to
     * retryEvents with the contact sheet hidden.
     */
    override fun onIdentError(resultCode: Int, message: String?) {
        crashUtils.logWithDefaults("Videoident failed with resultCode $resultCode and message $message", CrashReportLevel.FATAL)
        contactSheetAvailable.postValue(false)
        retryEvents.postValue(VideoIdentState.Error)
    }

    override fun showErrorAndNavigate(navigationDelegate: AppNavigator, message: String?) {
        viewModelScope.launch {
            this@PinResetAutoIdentViewModel.logInfo("Videoident failed with message $message")
            NavigationUtils2.popBackStackTo(navigationDelegate)
        }
    }

    /**
     * Sets value directly rather than posting it, inside viewModelScope, which runs on the main
     * dispatcher.
     */
    override fun showErrorDialog(navigationDelegate: AppNavigator?, message: String?) {
        viewModelScope.launch {
            this@PinResetAutoIdentViewModel.logInfo("Videoident failed with message $message")
            contactSheetAvailable.value = false
            retryEvents.value = VideoIdentState.Failed
        }
    }

    /**
     * Polls completeIdent and routes by the result. For example, if every poll returns an
     * unhandled status, the user waits 2 s plus 6 × 5 s = 32 s before the fallback
     * navigateByIdentStatus runs.
     */
    override fun onIdentSuccess(navigationDelegate: AppNavigator) {
        viewModelScope.launch {
            retryEvents.value = null
            contactSheetAvailable.postValue(true)
            // The first poll happens 2 seconds after success is reported, and the contact sheet is
            // shown meanwhile.
            delay(2000)

            try {
                // poll the ident status up to 6 times, 5 seconds apart
                var counter = 0
                while (counter < 6) {
                    completeIdentResponse =
                        completePinResetAutoIdentUseCase.pinResetRepository.completeIdent(pinResetUuid, transactionId).getOrNull()
                    // A failed call, for which getOrNull yields null, stops polling at once, with
                    // no retry inside the loop.
                    if (completeIdentResponse == null) {
                        retryEvents.postValue(VideoIdentState.NetworkErrorComplete)
                        contactSheetAvailable.postValue(false)
                        return@launch
                    }
                    // Each handled status navigates and returns. The finally block still runs, so
                    // the contact sheet is hidden on these exits too.
                    when (completeIdentResponse!!.identStatus) {
                        IdentStatusEnum.Successful -> {
                            // on success, we go to text pin changed
                            securityNavigationDelegate.navigateToPinResetTextPinChangedFragment(pinResetUuid)
                            isIdentRunning = true
                            return@launch
                        }

                        // These pending-like statuses all lead to the same verification pending
                        // screen without further polling.
                        IdentStatusEnum.SuccessfulPending,
                        IdentStatusEnum.FraudPending,
                        IdentStatusEnum.DataChange,
                        IdentStatusEnum.Created,
                        -> {
                            securityNavigationDelegate.navigateToPinResetAutoIdentVerificationPendingFragment()
                            isIdentRunning = true
                            return@launch
                        }

                        IdentStatusEnum.Fraud -> {
                            securityNavigationDelegate.navigateToPinResetAutoIdentFraudFragment()
                            isIdentRunning = true
                            return@launch
                        }

                        else -> Unit
                    }
                    // Reached only for statuses outside the cases above, which keep the loop
                    // polling; this delay also follows the sixth poll.
                    delay(5000)
                    counter++
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                retryEvents.postValue(VideoIdentState.NetworkErrorComplete)
                contactSheetAvailable.postValue(false)
                return@launch
            } finally {
                contactSheetAvailable.postValue(false)
            }
            // Reached only after six polls without a handled status. It decides by the inherited
            // identStatus, not by the last polled response.
            this@PinResetAutoIdentViewModel.navigateByIdentStatus(navigationDelegate)
        }
    }

    /**
     * Navigates again only if an earlier flow already navigated and set isIdentRunning; otherwise
     * it does nothing.
     */
    override fun checkIdentStatus(navigationDelegate: AppNavigator) {
        if (isIdentRunning) {
            navigateByIdentStatus(navigationDelegate)
        }
    }

    /**
     * resultEvents is true while the work runs and is reset to false in finally, even if the work
     * throws.
     */
    override fun resetState() {
        launchSingleJob(viewModelScope) {
            try {
                resultEvents.postValue(true)
                identStartResponse?.let {
                    // Sets the flow only while it is still null, so calling resetState again does
                    // not replace an already published start response.
                    identStartFlow.compareAndSet(null, it)
                }
            } finally {
                resultEvents.postValue(false)
            }
        }
    }

    /**
     * super.onCreate runs first with the same arguments, and the fields must be filled before
     * resetState publishes the start response built from them.
     */
    override fun onCreate(args: Bundle) {
        super.onCreate(args)
        PinResetAutoIdentLoadingFragmentArgs.fromBundle(args).also {
            transactionId = it.transactionId
            companyId = it.companyId
            externalId = it.externalId
            pinResetUuid = it.pinResetUuid
        }

        // The provider is fixed to the IdnowAutoident value regardless of the arguments.
        identStartResponse = IdentStartResponse(
            companyId = companyId,
            transactionId = transactionId,
            provider = IdentStartProvidersEnum.IdnowAutoident.value,
            externalId = externalId,
        )
        resetState()
    }

    /**
     * Successful goes to the pin-changed screen with pinResetUuid, and every other status goes to
     * the pending screen.
     */
    fun navigateByIdentStatus(navigationDelegate: AppNavigator) {
        if (identStatus == IdentStatusEnum.Successful) {
            // on success, we go to text pin changed
            securityNavigationDelegate.navigateToPinResetTextPinChangedFragment(pinResetUuid)
        } else {
            securityNavigationDelegate.navigateToPinResetAutoIdentVerificationPendingFragment()
        }
        // Set in both branches, which lets checkIdentStatus repeat this navigation later.
        isIdentRunning = true
    }
}
