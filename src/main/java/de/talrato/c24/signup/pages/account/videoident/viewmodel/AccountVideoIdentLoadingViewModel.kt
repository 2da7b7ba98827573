/*
 * Drives the account-signup video identification loading screen on top of the shared
 * VideoIdentLoadingViewModel. onCreate must run first, because it reads the external, transaction
 * and company ids from the fragment arguments and builds the IdentStartResponse from them. After
 * that, each ident callback is handed to its own coroutine object, which is launched in
 * viewModelScope and given this view model. Errors are the exception: they are logged and applied
 * to the loading and state values directly.
 */
package de.talrato.c24.signup.pages.account.videoident.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.crashreporting.logWithDefaults
import de.talrato.c24.base.data.accountIdent.IdentStartResponse
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.security.data.videoident.VideoIdentRepository
import de.talrato.c24.security.data.videoident.enums.VideoIdentState
import de.talrato.c24.security.pages.passwordreset.videoident.loading.viewmodel.VideoIdentLoadingViewModel
import de.talrato.c24.signup.composables.promocodeBottomSheet.launch
import de.talrato.c24.signup.data.SignUpRepository
import de.talrato.c24.signup.pages.account.videoident.AccountVideoIdentLoadingFragmentArgs
import kotlinx.coroutines.Job

class AccountVideoIdentLoadingViewModel(
    val accountIdentRepository: VideoIdentRepository,
    val signupRepository: SignUpRepository,
    private val crashUtils: CrashReporter,
    private val navigationDelegate: AppNavigator,
    app: Application,
    promoCodeRepository: PromoCodeRepository,
    pdfRepository: PdfDataSource,
) : VideoIdentLoadingViewModel(
    app,
    promoCodeRepository,
    pdfRepository
) {
    /**
     * Holds the finish coroutine started by onIdentSuccess, so that repeated success callbacks can
     * be dropped while it is still active.
     */
    private var identJob: Job? = null
    /**
     * Set in onCreate, and reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var externalId: String
    var identRequested: Boolean = false

    override var trackingScreen: String = "accountCreationVideoIdentLoading2"

    override fun onCreate(bundle: Bundle) {
        super.onCreate(bundle)
        // The arguments are parsed only after the base onCreate has run with the same bundle.
        val args = AccountVideoIdentLoadingFragmentArgs.fromBundle(bundle)
        externalId = args.externalId
        transactionId = args.transactionId
        companyId = args.companyId
        // The provider is always Idnow, and the ids read just above are passed in, so later calls
        // see one consistent start response.
        identStartResponse = IdentStartResponse(
            companyId = companyId,
            transactionId = transactionId,
            provider = IdentStartProvidersEnum.Idnow.value,
            externalId = externalId
        )
    }

    override fun showErrorDialog(navigationDelegate: AppNavigator?, message: String?) {
        // The nullable navigator parameter is not passed on; the failure coroutine gets only this
        // view model and the message.
        viewModelScope.launch(block = VideoIdentFailedCoroutine(this@AccountVideoIdentLoadingViewModel, message))
    }

    override fun checkIdentStatus(navigationDelegate: AppNavigator) {
        viewModelScope.launch(block = VideoIdentStatusCoroutine(this@AccountVideoIdentLoadingViewModel))
    }

    override fun showErrorAndNavigate(navigationDelegate: AppNavigator, message: String?) {
        viewModelScope.launch(block = VideoIdentCanceledCoroutine(this@AccountVideoIdentLoadingViewModel, message, navigationDelegate))
    }

    override fun onIdentSuccess(navigationDelegate: AppNavigator) {
        // Skip if another job is still running, otherwise cancel the old one and start a new job
        if (identJob?.isActive == true) return
        identJob?.cancel()
        // Success callbacks that arrive while this job is active return early above, so the finish
        // coroutine never runs twice at once.
        identJob = viewModelScope.launch(block = VideoIdentFinishedCoroutine(this@AccountVideoIdentLoadingViewModel, navigationDelegate))
    }

    override fun onIdentError(resultCode: Int, message: String?) {
        // Runs synchronously rather than in a coroutine: the failure is logged at error level with
        // both the result code and the message, then the spinner is hidden and the state switches
        // to Error.
        crashUtils.logWithDefaults("Videoident failed with resultCode $resultCode and message $message", CrashReportLevel.ERROR)
        isLoading.value = false
        videoIdentState.value = VideoIdentState.Error
    }

    override fun resetState() {
        // Goes through launchSingleJob rather than the plain launch used by the other callbacks.
        viewModelScope.launchSingleJob(block = VideoIdentLoadingCoroutine(this@AccountVideoIdentLoadingViewModel))
    }
}
