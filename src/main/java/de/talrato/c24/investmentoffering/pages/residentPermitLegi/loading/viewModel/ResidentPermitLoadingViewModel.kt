/*
 * Drives the resident-permit loading screen around a video ident. onCreate reads the navigation
 * args, builds an IdentStartResponse and resetState publishes it through identStartEvent. After a
 * successful ident, the view model completes the resident permit for the transaction and polls the
 * offer's ident state through RepeatedRequestIdentStateUseCase. The poll result leads to the
 * legitimation selection with SignUp providers, to the failed page, or to a NetworkErrorComplete
 * retry state. The base-class state transactionId, companyId, identStartResponse, retryEvents,
 * contactSheetAvailable and isIdentRunning is shared across these steps, so onCreate must run
 * first.
 */
package de.talrato.c24.investmentoffering.pages.residentPermitLegi.loading.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isIdentSuccessfulOrPending
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashLogHelper
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.data.accountIdent.IdentStartResponse
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.base.data.videoident.IdentTypeEnum
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.investmentoffering.navigation.InvestmentOfferingNavigator
import de.talrato.c24.investmentoffering.pages.residentPermitLegi.loading.ResidentPermitLoadingFragmentArgs
import de.talrato.c24.investmentoffering.pages.residentPermitLegi.loading.usecases.RepeatedRequestIdentStateUseCase
import de.talrato.c24.investmentoffering.usecases.IdentStartProvidersUseCase
import de.talrato.c24.investmentoffering.usecases.ResidentPermitLegiUseCase
import de.talrato.c24.security.data.videoident.enums.VideoIdentState
import de.talrato.c24.security.pages.passwordreset.videoident.loading.viewmodel.VideoIdentLoadingViewModel
import de.talrato.c24.signup.composables.promocodeBottomSheet.launchCoroutine
import kotlinx.coroutines.delay

/**
 * Only the application, promo code repository and PDF source go to the base class; the other
 * dependencies are used by the completion and polling flow in onIdentSuccess.
 */
class ResidentPermitLoadingViewModel constructor(
    private val completeResidentPermitForInvestmentUseCase: ResidentPermitLegiUseCase,
    private val crashUtils: CrashReporter,
    private val investmentOfferingNavigationDelegate: InvestmentOfferingNavigator,
    private val repeatedRequestIdentStateUseCase: RepeatedRequestIdentStateUseCase,
    private val getAvailableReLegiOptionsUseCase: IdentStartProvidersUseCase,
    app: Application,
    promoCodeRepository: PromoCodeRepository,
    pdfRepository: PdfDataSource
) : VideoIdentLoadingViewModel(
    app, promoCodeRepository, pdfRepository
) {
    /**
     * Stays null until onCreate sets it; if it is still null when the ident succeeds, polling is
     * skipped and only an error is logged to crash reporting.
     */
    private var offerId: String? = null
    /**
     * Each IdentStartResponse is wrapped in a ConsumableValue before being posted.
     */
    internal val identStartEvent = MutableLiveData<ConsumableValue<IdentStartResponse>>()
    /**
     * Being lateinit, reading it before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var externalId: String


    /**
     * identStartResponse must be built before resetState runs, because resetState's job posts
     * whatever identStartResponse holds at that moment.
     */
    override fun onCreate(bundle: Bundle) {
        super.onCreate(bundle)
        val args = ResidentPermitLoadingFragmentArgs.fromBundle(bundle)
        transactionId = args.transactionId
        companyId = args.companyId
        this.externalId = args.externalId
        this.offerId = args.offerId
        // The provider is always IdnowAutoident's value, whatever the args contain.
        identStartResponse =
            IdentStartResponse(companyId, transactionId, IdentStartProvidersEnum.IdnowAutoident.value, externalId)
        resetState()
    }

    /**
     * Uses postValue, so it can be called off the main thread; it shows the Error state with the
     * contact sheet hidden.
     */
    override fun onIdentError(resultCode: Int, message: String?) {
        CrashLogHelper.logWithDefaults(
            crashUtils,
            "Videoident failed with resultCode $resultCode and message $message",
            CrashReportLevel.FATAL
        )
        contactSheetAvailable.postValue(false)
        retryEvents.postValue(VideoIdentState.Error)
    }

    /**
     * The message is only logged, never shown; the user is popped back via popBackStackTo.
     */
    override fun showErrorAndNavigate(
        appNavigator: AppNavigator,
        message: String?
    ) {
        launchCoroutine(viewModelScope) {
            logInfo("Videoident failed with message $message")
            popBackStackTo(appNavigator)
        }
    }

    /**
     * appNavigator is not used here; this shows Failed rather than the Error state that
     * onIdentError shows.
     */
    override fun showErrorDialog(
        appNavigator: AppNavigator?,
        message: String?
    ) {
        launchCoroutine(viewModelScope) {
            logInfo("Videoident failed with message $message")
            contactSheetAvailable.value = false
            retryEvents.value = VideoIdentState.Failed
        }
    }

    override fun onIdentSuccess(appNavigator: AppNavigator) {
        launchCoroutine(viewModelScope) {
            // Clears any earlier retry state and shows the contact sheet while completion runs.
            retryEvents.value = null
            contactSheetAvailable.postValue(true)
            delay(2000)
            // A thrown exception ends the coroutine with NetworkErrorComplete, and the poll is
            // skipped.
            val identCompletedResponse = try {
                completeResidentPermitForInvestmentUseCase.repository.completeResidentPermit(transactionId)
            } catch (e: Exception) {
                retryEvents.postValue(VideoIdentState.NetworkErrorComplete)
                contactSheetAvailable.postValue(false)
                return@launchCoroutine
            }

            try {
                if (identCompletedResponse.isSuccessful) {
                    offerId?.let {
                        // The use case fetches at most 6 times, 5 seconds apart. If every status
                        // is non-final, that is 6 delays, about 30 seconds, before onNetworkError
                        // runs. A null status triggers onNetworkError at once.
                        repeatedRequestIdentStateUseCase.pollIdentState(
                            offerId = it,
                            onSuccess = {
                                val initialReLegiOptions =
                                    getAvailableReLegiOptionsUseCase.getIdentStartProviders(
                                        IdentTypeEnum.SignUp
                                    )
                                if (initialReLegiOptions != null) {
                                    // This reads the property again, not the let value; the `!!`
                                    // below relies on this check.
                                    if (offerId != null) {
                                        investmentOfferingNavigationDelegate.navigateToInvestmentLegiSelectionFragmentFromResidentPermitLoading(
                                            initialReLegiOptions,
                                            offerId!!
                                        )
                                    } else {
                                        logToCrashReporting(
                                            "offerId is null in [ResidentPermitLoadingViewModel] so user stuck on this screen",
                                            CrashReportLevel.ERROR
                                        )
                                    }

                                } else {
                                    // Without providers there is nowhere to navigate, so the retry
                                    // state is shown instead.
                                    logToCrashReporting(
                                        "Ident start providers are null in [ResidentPermitLoadingViewModel]",
                                        CrashReportLevel.ERROR
                                    )
                                    retryEvents.postValue(VideoIdentState.NetworkErrorComplete)
                                    contactSheetAvailable.postValue(false)
                                }
                                isIdentRunning = true
                            },
                            onError = {
                                investmentOfferingNavigationDelegate.navigateToResidentPermitFailed()
                                isIdentRunning = true
                            },
                            onNetworkError = {
                                retryEvents.postValue(VideoIdentState.NetworkErrorComplete)
                                contactSheetAvailable.postValue(false)
                            }
                        )
                    } ?: logToCrashReporting(
                        "offerId is null in [ResidentPermitLoadingViewModel] so user stuck on this screen",
                        CrashReportLevel.ERROR
                    )
                } else {
                    // A completion response that is not successful is treated like a network
                    // failure.
                    retryEvents.postValue(VideoIdentState.NetworkErrorComplete)
                    contactSheetAvailable.postValue(false)
                }
            } catch (e: Exception) {
                // This also catches exceptions thrown by the poll and its callbacks.
                retryEvents.postValue(VideoIdentState.NetworkErrorComplete)
                contactSheetAvailable.postValue(false)
                return@launchCoroutine
            }
            // This runs after every non-throwing path, including after navigation, so the contact
            // sheet ends hidden.
            contactSheetAvailable.postValue(false)
            // If the base-class identStatus is successful or pending, onIdentSuccess starts again:
            // another 2 s wait, completion call and poll.
            identStatus?.let {
                if (it.isIdentSuccessfulOrPending()) onIdentSuccess(
                    appNavigator
                )
            }
        }
    }

    /**
     * This acts only after isIdentRunning was set true, which happens here after the onSuccess or
     * onError poll callback but not after onNetworkError.
     */
    override fun checkIdentStatus(appNavigator: AppNavigator) {
        if (isIdentRunning) {
            identStatus?.let {
                if (it.isIdentSuccessfulOrPending()) onIdentSuccess(
                    appNavigator
                )
            }
        }
    }

    override fun resetState() {
        launchSingleJob(viewModelScope) {
            // resultEvents is true while the event is posted, and the finally block resets it to
            // false even if posting throws. When identStartResponse is null, only this toggle
            // happens.
            try {
                resultEvents.postValue(true)
                identStartResponse?.let { identStartEvent.postValue(ConsumableValue(it)) }
            } finally {
                resultEvents.postValue(false)
            }
        }
    }

}
