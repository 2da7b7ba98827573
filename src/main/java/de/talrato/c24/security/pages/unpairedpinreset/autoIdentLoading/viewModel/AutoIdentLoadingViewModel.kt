package de.talrato.c24.security.pages.unpairedpinreset.autoIdentLoading.viewModel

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
import de.talrato.c24.base.usecases.biometrics.BiometricAvailability
import de.talrato.c24.base.usecases.user.UserRefreshUseCase
import de.talrato.c24.security.data.pinreset.responses.PinResetCompleteIdentResponse
import de.talrato.c24.security.data.videoident.enums.VideoIdentState
import de.talrato.c24.security.navigation.SecurityNavigator
import de.talrato.c24.security.pages.passwordreset.videoident.loading.viewmodel.VideoIdentLoadingViewModel
import de.talrato.c24.security.pages.unpairedpinreset.autoIdentLoading.UnpairedPinResetAutoIdentLoadingFragmentArgs
import de.talrato.c24.security.usecases.UnpairedPinResetCompleteUseCase
import de.talrato.c24.security.usecases.UnpairedPinResetUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Auto-ident loading step of the unpaired PIN reset: starts the ident with the response built from
 * the fragment arguments, polls the ident status after a finished ident and completes the reset
 * once the ident is successful.
 */
class AutoIdentLoadingViewModel(
    val fetchSecurityKeyIdentStatusUseCase: UnpairedPinResetUseCase,
    private val unpairedPinResetCompleteUseCase: UnpairedPinResetCompleteUseCase,
    private val crashUtils: CrashReporter,
    private val biometricAvailability: BiometricAvailability,
    private val userRefreshUseCase: UserRefreshUseCase,
    val securityNavigationDelegate: SecurityNavigator,
    app: Application,
    promoCodeRepository: PromoCodeRepository,
    pdfRepository: PdfDataSource,
) : VideoIdentLoadingViewModel(app, promoCodeRepository, pdfRepository) {

    val identStateFlow = MutableStateFlow<IdentStartResponse?>(null)
    lateinit var pinResetUuid: String
    var pinResetIdentResponse: PinResetCompleteIdentResponse? = null
    private lateinit var externalId: String

    /**
     * The ident is successful: the server completes the reset with the new PIN set before the ident
     * (none is sent) and pairs the device; the user is refreshed and the biometrics setup follows
     * where the device can use biometrics.
     */
    suspend fun handleIdentCompletion() {
        if (unpairedPinResetCompleteUseCase.isUnpairedPinResetComplete(pinResetUuid, null)) {
            userRefreshUseCase()
            if (biometricAvailability()) {
                securityNavigationDelegate.navigateUnpairedPinResetBiometricsFragment()
            } else {
                securityNavigationDelegate.navigateToUnpairedPinResetSuccess()
            }
        }
    }

    fun navigateByIdentStatus(navigationDelegate: AppNavigator) {
        // Any status other than Successful leads to the pending screen.
        if (identStatus == IdentStatusEnum.Successful) {
            viewModelScope.launch { ViewModelStepCoroutine(this@AutoIdentLoadingViewModel)() }
        } else {
            securityNavigationDelegate.navigateToUnpairedPinResetAutoIdentVerificationPendingFragment()
        }
        isIdentRunning = true
    }

    override fun checkIdentStatus(navigator: AppNavigator) {
        // Re-navigates only once an ident result has been handled.
        if (isIdentRunning) {
            navigateByIdentStatus(navigator)
        }
    }

    override fun onIdentSuccess(destination: AppNavigator) {
        viewModelScope.launch {
            PollIdentStatusCoroutine(this@AutoIdentLoadingViewModel, destination)()
        }
    }

    override fun onIdentError(resultCode: Int, error: String?) {
        CrashLogHelper.logWithDefaults(
            crashUtils, "Videoident failed with resultCode $resultCode and message $error", CrashReportLevel.FATAL
        )
        contactSheetAvailable.postValue(false)
        retryEvents.postValue(VideoIdentState.Error)
    }

    override fun showErrorAndNavigate(navigationDelegate: AppNavigator, error: String?) {
        viewModelScope.launch {
            VideoidFailureNavigation(this@AutoIdentLoadingViewModel, error.toString(), navigationDelegate)()
        }
    }

    override fun showErrorDialog(navigationDelegate: AppNavigator?, error: String?) {
        viewModelScope.launch {
            VideoidFailureStateUpdate(this@AutoIdentLoadingViewModel, error.toString())()
        }
    }

    override fun resetState() {
        launchSingleJob(viewModelScope) {
            StartIdentLoadingCoroutine(this@AutoIdentLoadingViewModel)()
        }
    }

    /**
     * The args are read first: identStartResponse is built from companyId and transactionId, and
     * resetState publishes it.
     */
    override fun onCreate(args: Bundle) {
        super.onCreate(args)
        UnpairedPinResetAutoIdentLoadingFragmentArgs.fromBundle(args).also {
            transactionId = it.transactionId
            companyId = it.companyId
            externalId = it.externalId
            pinResetUuid = it.pinResetUuid
        }
        identStartResponse = IdentStartResponse(
            companyId = companyId,
            transactionId = transactionId,
            provider = IdentStartProvidersEnum.IdnowAutoident.value,
            externalId = externalId,
        )
        resetState()
    }
}
