/*
 * Adapts the shared video ident loading view model to the investment relegitimation flow. onCreate
 * reads the offer id from the fragment arguments and starts an ident. Ident outcomes arrive
 * through the overridden callbacks, and errors pop back to the relegi selection page. The single
 * LiveData contactSheetAvailable is reused under several names as the screen's progress flag, and
 * navigationEvents carries the start result. The identInProgress field and that flag together keep
 * the success and status calls from running twice at once.
 */
package de.talrato.c24.investmentoffering.pages.videoident.viewmodel

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.crashreporting.logWithDefaults
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.investmentoffering.navigation.InvestmentOfferingNavigator
import de.talrato.c24.investmentoffering.pages.videoident.VideoIdentLoadingFragmentArgs
import de.talrato.c24.investmentoffering.pages.videoident.usecases.VideoIdentRepositoryHolder
import de.talrato.c24.investmentoffering.pages.videoident.usecases.VideoIdentRepositoryWrapper
import de.talrato.c24.investmentoffering.usecases.InvestmentOfferingRelegiUseCase
import de.talrato.c24.security.data.videoident.enums.VideoIdentState
import de.talrato.c24.security.pages.passwordreset.videoident.loading.viewmodel.VideoIdentLoadingViewModel as BaseVideoIdentLoadingViewModel

import kotlinx.coroutines.launch

class VideoIdentLoadingViewModel(
    private val videoIdentStartUsecase: InvestmentOfferingRelegiUseCase,
    internal val requestIdentStateUsecase: VideoIdentRepositoryHolder,
    private val videoIdentCompleteUsecase: VideoIdentRepositoryWrapper,
    internal val crashUtils: CrashReporter,
    val navigationDelegate: InvestmentOfferingNavigator,
    app: Application,
    promoCodeRepository: PromoCodeRepository,
    pdfRepository: PdfDataSource,
) : BaseVideoIdentLoadingViewModel(app, promoCodeRepository, pdfRepository) {
    override var trackingScreen: String = "1ClickInvestmentRelegiVideoIdentLoading"

    /**
     * Null until onCreate reads it. While it is null, the success and status callbacks do nothing.
     */
    internal var offerId: String? = null
    /**
     * True only while a success or status call runs. The guards skip a call only when both this
     * and the progress LiveData are true. onIdentError clears just the LiveData, so a new call can
     * then get through.
     */
    internal var identInProgress = false

    /** The in-progress flag the loading screen shows its progress by (contactSheetAvailable). */
    internal val identInProgressLiveData: MutableLiveData<Boolean> get() = contactSheetAvailable

    /**
     * Logs resultCode and message, clears progress and sets videoIdentState to Error;
     * identInProgress keeps its value.
     */
    override fun onIdentError(resultCode: Int, message: String?) {
        val errorMessage = "Videoident failed with resultCode $resultCode and message $message"
        crashUtils.logWithDefaults(errorMessage, CrashReportLevel.ERROR)
        identInProgressLiveData.value = false
        videoIdentState.value = VideoIdentState.Error
    }

    /**
     * Clears progress, then pops to the selection page, which is asked to refresh its video ident
     * cache and is given the message.
     */
    override fun showErrorAndNavigate(navigator: AppNavigator, message: String?) {
        viewModelScope.launch {
            dismissProgress(identInProgressLiveData)
            navigationDelegate.popUpToRelegiSelectionPageRefreshVideoIdentCache(message)
        }
    }

    /**
     * Like showErrorAndNavigate, but the selection page is asked to show the ident failure dialog
     * with the message.
     */
    override fun showErrorDialog(navigator: AppNavigator?, message: String?) {
        viewModelScope.launch {
            dismissProgress(identInProgressLiveData)
            navigationDelegate.popUpToRelegiSelectionPageIdentFailureDialog(message)
        }
    }

    override fun onIdentSuccess(baseNavigationDelegate: AppNavigator) {
        // viewModelScope runs on the main dispatcher. The guard check and the setting of both
        // flags therefore happen without a suspension in between, so no other call can slip in.
        viewModelScope.launch {
            // Don't call this function multiple times if it is already in progress
            if (identInProgressLiveData.value == true && identInProgress) return@launch
            offerId?.let {
                identInProgressLiveData.value = true
                identInProgress = true

                // Reports the finished ident with its transaction id, then polls the offer's ident state
                // and goes on to the page of that state.
                PollIdentStateCoroutine(this@VideoIdentLoadingViewModel)()

                // Reached only once the awaited poll coroutine has returned.
                identInProgress = false
                identInProgressLiveData.value = false
            }
        }
    }

    /**
     * Same guard and flags as onIdentSuccess, but it only awaits the ident state request for this
     * offer.
     */
    override fun checkIdentStatus(baseNavigationDelegate: AppNavigator) {
        viewModelScope.launch {
            // Don't call this function multiple times if it is already in progress
            if (identInProgressLiveData.value == true && identInProgress) return@launch

            offerId?.let {
                identInProgressLiveData.value = true
                identInProgress = true

                requestIdentStateUsecase.getIdentState(it)

                identInProgress = false
                identInProgressLiveData.value = false
            }
        }
    }

    override fun resetState() {
        launchSingleJob {
            // True whenever the state is not Idle. For example, Error from onIdentError is reset
            // to Idle and a fresh start is requested. When the state is already Idle, the user
            // goes back to selection with an empty message and a cache refresh.
            val wasStateReset = videoIdentState.value != VideoIdentState.Idle
            if (wasStateReset) {
                videoIdentState.value = VideoIdentState.Idle
                requestInfoToStart()
            } else {
                navigationDelegate.popUpToRelegiSelectionPageRefreshVideoIdentCache("")
            }
        }
    }

    /**
     * Calls the base first, then sets offerId from the navigation arguments before launching the
     * first start, so the start sees it.
     */
    override fun onCreate(bundle: Bundle) {
        super.onCreate(bundle)
        offerId = VideoIdentLoadingFragmentArgs.fromBundle(bundle).offerId
        viewModelScope.launch {
            requestInfoToStart()
        }
    }

    private fun dismissProgress(progress: MutableLiveData<Boolean>) {
        progress.value = false
    }

    /** Starts the IDnow ident of the offer (or falls back to its ident state), see StartVideoIdentCoroutine. */
    private suspend fun requestInfoToStart() = StartVideoIdentCoroutine(this)()

    /** The start coroutine's loading flags: the progress of the loading screen. */
    internal val startLoading: MutableLiveData<Boolean> get() = contactSheetAvailable
    /**
     * loading, startLoading and identInProgressLiveData all return contactSheetAvailable, so a
     * write through one is seen through the others.
     */
    internal val loading: MutableLiveData<Boolean> get() = contactSheetAvailable

    /** The start response the screen opens the SDK with. */
    internal val identStartResult: MutableLiveData<ConsumableValue<*>> get() = navigationEvents

    /**
     * Internal read access to the private constructor use cases.
     */
    internal val startVideoIdentUsecase: InvestmentOfferingRelegiUseCase get() = videoIdentStartUsecase
    internal val completeVideoIdentUsecase: VideoIdentRepositoryWrapper get() = videoIdentCompleteUsecase
}
