/*
 * Runs the auto-ident loading step of an unpaired phone number change, on top of the shared
 * video-ident loading flow in VideoIdentLoadingViewModel. onCreate has to run first, because it
 * copies the navigation arguments into fields and builds the ident start response before
 * resetState starts the state update. After that, navigateAfterStatus either completes the change
 * and opens the success screen, or opens the pending screen for any other status. Failures show up
 * as changes to loadingState and retryEvents.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.autoidentLoading.viewModel

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.viewModelScope

import de.talrato.c24.base.crashreporting.CrashLogHelper
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.data.accountIdent.IdentStartResponse
import de.talrato.c24.base.data.securityLock.IdentStatusEnum
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.security.data.unpairedphonenumberchange.responses.UnpairedPhoneNumberChangeIdentCompleteResponse
import de.talrato.c24.security.data.videoident.enums.VideoIdentState
import de.talrato.c24.security.navigation.SecurityNavigator
import de.talrato.c24.security.pages.passwordreset.videoident.loading.viewmodel.VideoIdentLoadingViewModel
import de.talrato.c24.security.pages.unpairedphonenumberchange.autoidentLoading.UnpairedPhoneNumberChangeAutoIdentLoadingFragmentArgs
import de.talrato.c24.security.usecases.UnpairedPhoneNumberChangeUseCase3 as CompleteUnpairedPhoneNumberChangeUseCase
import de.talrato.c24.security.usecases.UnpairedPhoneNumberChangeUseCase

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AutoIdentLoadingViewModel(
    val completeIdentUseCase: UnpairedPhoneNumberChangeUseCase,
    private val completeUnpairedPhoneNumberChangeUseCase: CompleteUnpairedPhoneNumberChangeUseCase,
    private val crashUtils: CrashReporter,
    val securityNavigationDelegate: SecurityNavigator,
    app: Application,
    promoCodeRepository: PromoCodeRepository,
    pdfRepository: PdfDataSource
) : VideoIdentLoadingViewModel(app, promoCodeRepository, pdfRepository) {
    val stateFlow = MutableStateFlow<IdentStartResponse?>(null)
    /**
     * This is lateinit and read by completeIdentAndNavigate, so onCreate must have set it before
     * an ident succeeds; otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var unpairedPhoneNumberChangeUuid: String
    var completeResponse: UnpairedPhoneNumberChangeIdentCompleteResponse? = null
    private lateinit var externalId: String

    /**
     * Navigates only while isIdentRunning is true; otherwise the call does nothing.
     */
    override fun checkIdentStatus(navigationDelegate: AppNavigator) {
        if (isIdentRunning) {
            navigateAfterStatus(navigationDelegate)
        }
    }

    /**
     * A Successful status turns on loading and completes the change in viewModelScope. Every other
     * status, null included, goes straight to the pending screen. isIdentRunning becomes true in
     * both branches, before the launched coroutine has finished.
     */
    fun navigateAfterStatus(navigationDelegate: AppNavigator) {
        when (identStatus) {
            IdentStatusEnum.Successful -> viewModelScope.launch {
                loadingState.value = true
                try {
                    completeIdentAndNavigate()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    showErrorAndNavigate(navigationDelegate, e.message)
                }
            }

            else -> securityNavigationDelegate.navigateToUnpairedPhoneNumberChangeAutoIdentVerificationPendingFragment()
        }
        isIdentRunning = true
    }

    /**
     * Asks the server for the ident's status (IdentStatusPollingCoroutine), which completes the change on success.
     */
    override fun onIdentSuccess(navigationDelegate: AppNavigator) {
        viewModelScope.launch {
            IdentStatusPollingCoroutine(this@AutoIdentLoadingViewModel, navigationDelegate).run()
        }
    }

    /**
     * The success screen opens only after completePhoneNumberChange returns. If that call throws,
     * the exception reaches the caller and no navigation happens. The second argument is always
     * null here.
     */
    suspend fun completeIdentAndNavigate() {
        completeUnpairedPhoneNumberChangeUseCase.unpairedPhoneNumberChangeRepository.completePhoneNumberChange(
            unpairedPhoneNumberChangeUuid,
            null
        )
        securityNavigationDelegate.navigateUnpairedPhoneNumberChangeSuccessFragment(
            unpairedPhoneNumberChangeUuid
        )
    }

    /**
     * Logs at FATAL level with both values in the text; for example, resultCode 2 and a null
     * message give "…resultCode 2 and message null". It then emits Error, unlike the Failed state
     * that the other error paths emit.
     */
    override fun onIdentError(resultCode: Int, message: String?) {
        val errorMessage = "Videoident failed with resultCode $resultCode and message $message"
        CrashLogHelper.logWithDefaults(
            crashUtils, errorMessage, CrashReportLevel.FATAL
        )
        loadingState.value = false
        retryEvents.value = VideoIdentState.Error
    }

    /**
     * Turns off loading and emits Failed on the main scope.
     */
    override fun showErrorAndNavigate(navigationDelegate: AppNavigator, message: String?) {
        viewModelScope.launch {
            loadingState.value = false
            retryEvents.value = VideoIdentState.Failed
        }
    }

    /**
     * Safe Args classes generated by fromBundle throw IllegalArgumentException when a required
     * argument is missing from the bundle. The provider of the start response is fixed to
     * IdnowAutoident.
     */
    override fun onCreate(savedInstance: Bundle) {
        super.onCreate(savedInstance)
        val args = UnpairedPhoneNumberChangeAutoIdentLoadingFragmentArgs.fromBundle(
            savedInstance
        )
        transactionId = args.transactionId
        companyId = args.companyId
        externalId = args.externalId
        unpairedPhoneNumberChangeUuid = args.unpairedPhoneNumberChangeUuid
        identStartResponse =
            IdentStartResponse(
                companyId,
                transactionId,
                IdentStartProvidersEnum.IdnowAutoident.value,
                externalId
            )

        // Runs only once the ids and identStartResponse above are assigned.
        resetState()
    }

    override fun resetState() {
        viewModelScope.launchSingleJob {
            IdentStartStateUpdate(this@AutoIdentLoadingViewModel).run()
        }
    }

    /**
     * Unlike showErrorAndNavigate, this leaves loadingState unchanged and only emits Failed.
     */
    override fun showErrorDialog(navigationDelegate: AppNavigator?, message: String?) {
        viewModelScope.launch {
            retryEvents.value = VideoIdentState.Failed
        }
    }
}

/** The name the loading fragment of the unpaired phone number change uses. */
typealias UnpairedPhoneNumberChangeAutoIdentLoadingViewModel = AutoIdentLoadingViewModel
