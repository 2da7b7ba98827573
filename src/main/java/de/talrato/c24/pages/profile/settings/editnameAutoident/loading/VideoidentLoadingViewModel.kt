/*
 * Runs the loading step of an automatic identity check for a name change, on top of the shared
 * video-ident loading view model. onCreate turns the navigation arguments into a start request,
 * and resetState publishes it through identStartEvent. The result then arrives through
 * onIdentSuccess or the error callbacks. On success the name-change status is polled and the user
 * is routed to personal data, a pending screen or a fraud screen. Errors surface through
 * retryEvents and contactSheetAvailable. isIdentRunning records that a result screen was reached,
 * so checkIdentStatus can route there again later.
 */
package de.talrato.c24.pages.profile.settings.editnameAutoident.loading

import android.app.Application
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.crashreporting.logWithDefaults
import de.talrato.c24.base.data.accountIdent.IdentStartResponse
import de.talrato.c24.base.data.securityLock.IdentStatusEnum
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.usecases.user.UserRefreshUseCase
import de.talrato.c24.pages.profile.settings.editnameAutoident.data.CompleteAutoIdentChangeResponse
import de.talrato.c24.security.data.videoident.enums.VideoIdentState
import de.talrato.c24.security.pages.passwordreset.videoident.loading.viewmodel.VideoIdentLoadingViewModel
import de.talrato.c24.usecase.NameChangeUseCase2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VideoidentLoadingViewModel(
    private val completeIdentForNameChangeUseCase: NameChangeUseCase2,
    private val refreshUserDataUseCase: UserRefreshUseCase,
    private val crashUtils: CrashReporter,
    app: Application,
    promoCodeRepository: PromoCodeRepository,
    pdfRepository: PdfDataSource,
) : VideoIdentLoadingViewModel(app, promoCodeRepository, pdfRepository) {

    /**
     * Set only in onCreate; reading it before onCreate has run throws.
     */
    private lateinit var externalId: String
    /**
     * Holds the last polled status response; it stays null until onIdentSuccess has fetched one.
     */
    private var completeIdentResponse: CompleteAutoIdentChangeResponse? = null
    /**
     * Carries the start request built in onCreate; only resetState posts to it.
     */
    val identStartEvent = MutableLiveData<ConsumableValue<IdentStartResponse>>()
    override fun onCreate(bundle: Bundle) {
        super.onCreate(bundle)
        // transactionId and companyId go into inherited fields, which the request below and the
        // polling loop both read.
        val args = EditNameAutoIdentLoadingFragmentArgs.fromBundle(bundle)
        transactionId = args.transactionId
        companyId = args.companyId
        externalId = args.externalId
        // The provider is fixed to the IdnowAutoident value, so the arguments choose only the
        // company, transaction and external ids.
        identStartResponse = IdentStartResponse(
            companyId,
            transactionId,
            IdentStartProvidersEnum.IdnowAutoident.value,
            externalId,
        )

        // Publishes the start request as soon as the screen is created.
        resetState()
    }

    /**
     * Uses postValue, so this error path can run from a non-main thread; it hides the contact
     * sheet and signals the Error state.
     */
    override fun onIdentError(resultCode: Int, message: String?) {
        val errorMessage = "Videoident failed with resultCode $resultCode and message $message"

        logWithDefaults(
            crashUtils,
            errorMessage = errorMessage,
            level = CrashReportLevel.FATAL,
        )
        contactSheetAvailable.postValue(false)
        retryEvents.postValue(VideoIdentState.Error)
    }

    /**
     * Unlike showErrorDialog, this path sets no retry state; it only logs and pops the back stack.
     */
    override fun showErrorAndNavigate(
        navigationDelegate: AppNavigator,
        message: String?,
    ) {
        viewModelScope.launch {
            val errorMessage = "Videoident failed with message $message"
            this@VideoidentLoadingViewModel.logInfo(errorMessage)
            NavigationUtils2.popBackStackTo(navigationDelegate)
        }
    }

    override fun showErrorDialog(
        navigationDelegate: AppNavigator?,
        message: String?,
    ) {
        viewModelScope.launch {
            val errorMessage = "Videoident failed with message $message"
            this@VideoidentLoadingViewModel.logInfo(errorMessage)
            // setValue is allowed here because viewModelScope runs on the main dispatcher.
            contactSheetAvailable.setValue(false)
            retryEvents.setValue(VideoIdentState.Failed)
        }
    }

    override fun onIdentSuccess(navigationDelegate: AppNavigator) {
        viewModelScope.launch {
            // Clears any earlier retry state before polling starts.
            retryEvents.setValue(null)
            contactSheetAvailable.postValue(true)
            // Waits two seconds before the first status fetch.
            delay(2000L)
            // Poll the ident status up to six times before falling back to the last known status
            repeat(6) {
                try {
                    completeIdentResponse =
                        completeIdentForNameChangeUseCase.repository.fetchNameChangeStatus(transactionId)
                    // A null response is handled like a thrown exception: a network error state is
                    // shown and the coroutine ends.
                    val response = completeIdentResponse ?: run {
                        retryEvents.postValue(VideoIdentState.NetworkErrorComplete)
                        contactSheetAvailable.postValue(false)
                        return@launch
                    }
                    when (response.identStatus) {
                        IdentStatusEnum.Successful -> {
                            // The refresh finishes before the screen pops back to personal data.
                            refreshUserDataUseCase()
                            val bundle = bundleOf("name_change_success_key" to true)
                            // Passing false keeps personalDataFragment on the stack, and the
                            // bundle carries the success flag to it.
                            NavigationUtils2.popBackStackTo(
                                navigationDelegate,
                                R.id.personalDataFragment,
                                false,
                                bundle,
                            )
                            // Marks that a result screen was reached, so a later checkIdentStatus
                            // routes there again.
                            isIdentRunning = true
                            return@launch
                        }

                        // Each of these interim statuses leads to the same pending screen.
                        IdentStatusEnum.SuccessfulPending,
                        IdentStatusEnum.FraudPending,
                        IdentStatusEnum.DataChange,
                        IdentStatusEnum.Created,
                        -> {
                            navigationDelegate.navigateToEditNameAutoIdentVerificationPending()
                            isIdentRunning = true
                            return@launch
                        }

                        IdentStatusEnum.Fraud -> {
                            navigationDelegate.navigateToEditNameFraud()
                            isIdentRunning = true
                            return@launch
                        }

                        else -> {
                            // Any other status, such as a failure not listed above, waits five
                            // seconds and polls again.
                            delay(5000L)
                        }
                    }
                } catch (e: Exception) {
                    retryEvents.postValue(VideoIdentState.NetworkErrorComplete)
                    contactSheetAvailable.postValue(false)
                    return@launch
                }
            }
            // Reached only after six unresolved polls.
            contactSheetAvailable.postValue(false)
            // navigateToResult decides using the inherited identStatus, not the polled response.
            navigateToResult(navigationDelegate)
        }
    }

    override fun checkIdentStatus(navigationDelegate: AppNavigator) {
        // Does nothing until a result screen has been reached at least once.
        if (isIdentRunning) {
            navigateToResult(navigationDelegate)
        }
    }

    override fun resetState() {
        viewModelScope.launchSingleJob {
            try {
                // resultEvents is true while the start request is posted, and the finally block
                // resets it to false even if posting throws.
                resultEvents.postValue(true)
                identStartResponse?.let {
                    identStartEvent.postValue(ConsumableValue(it))
                }
            } finally {
                resultEvents.postValue(false)
            }
        }
    }

    fun navigateToResult(navigationDelegate: AppNavigator) {
        // Only Successful returns to personal data; any other value, including null, goes to the
        // pending screen.
        when (identStatus) {
            IdentStatusEnum.Successful -> {
                val bundle = bundleOf("name_change_success_key" to true)
                NavigationUtils2.popBackStackTo(
                    navigationDelegate,
                    R.id.personalDataFragment,
                    false,
                    bundle,
                )
            }

            else -> {
                navigationDelegate.navigateToEditNameAutoIdentVerificationPending()
            }
        }
        // Set on both branches, so later checkIdentStatus calls keep routing here.
        isIdentRunning = true
    }
}
