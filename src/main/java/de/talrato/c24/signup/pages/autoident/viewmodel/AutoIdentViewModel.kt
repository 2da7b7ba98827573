/*
 * Runs the automatic identification step of signup. It reads company, transaction and external ids
 * from the navigation bundle, builds an ident start response for the IdnowAutoident provider and
 * hands it to the screen through identStartEvent. It then reacts to the ident result: on success
 * it checks the resident permit and routes by the provider lookup, and on failure it logs and
 * posts retry states. onCreate must run first, because it sets externalId and the ids that later
 * calls read. Title, result, retry and contact sheet state live in inherited LiveData fields.
 */
package de.talrato.c24.signup.pages.autoident.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.navigation.popBackStackTo
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.crashreporting.CrashLogHelper
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.data.accountIdent.IdentStartResponse
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.data.supportinformation.SupportInformationDataSource
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.base.data.videoident.IdentTypeEnum
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.security.data.videoident.enums.VideoIdentState
import de.talrato.c24.security.pages.passwordreset.videoident.loading.viewmodel.VideoIdentLoadingViewModel
import de.talrato.c24.signup.pages.account.progress.usecases.IdentProvidersUseCase
import de.talrato.c24.signup.pages.account.progress.usecases.MultipleProviders
import de.talrato.c24.signup.pages.account.progress.usecases.ProgressCancelUseCase
import de.talrato.c24.signup.pages.account.progress.usecases.ProgressErrorUseCase
import de.talrato.c24.signup.pages.account.progress.usecases.ProgressIdleUseCase
import de.talrato.c24.signup.pages.account.progress.usecases.ProgressLoadingUseCase
import de.talrato.c24.signup.pages.account.progress.usecases.ProgressSuccessUseCase
import de.talrato.c24.signup.pages.autoident.AutoIdentLoadingFragmentArgs
import de.talrato.c24.signup.usecase.InCreationResidentPermitCheck
import de.talrato.c24.signup.usecase.VideoIdentRepositoryHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AutoIdentViewModel(
    private val crashUtils: CrashReporter,
    app: Application,
    promoCodeRepository: PromoCodeRepository,
    pdfRepository: PdfDataSource,
    private val getAvailableLegiOptions: IdentProvidersUseCase,
    private val timeSynchronizer: TimeProvider,
    private val supportInformationRepository: SupportInformationDataSource,
    private val completeResidentPermitCreateUseCase: InCreationResidentPermitCheck,
    private val isAccountIdentAlreadyCompletedUseCase: VideoIdentRepositoryHolder
) : VideoIdentLoadingViewModel(app, promoCodeRepository, pdfRepository) {

    /**
     * The screen observes this to start identification; resetState posts each start response here.
     */
    val identStartEvent = MutableLiveData<ConsumableValue<IdentStartResponse>>()
    /**
     * Set only in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var externalId: String

    override fun onCreate(savedInstanceState: Bundle) {
        super.onCreate(savedInstanceState)
        val args = AutoIdentLoadingFragmentArgs.fromBundle(savedInstanceState)
        companyId = args.companyId
        transactionId = args.transactionId
        externalId = args.externalId

        identStartResponse = IdentStartResponse(
            companyId,
            transactionId,
            IdentStartProvidersEnum.IdnowAutoident.value,
            externalId
        )

        // The lookup result serves as a completed flag and goes to the title event; the start
        // event is sent only while the ident is not yet completed.
        viewModelScope.launch {
            val isAccountIdentCompleted = isAccountIdentAlreadyCompletedUseCase.accountIdentRepository.fetchIdentProviders()
            titleEvents.value = ConsumableValue(isAccountIdentCompleted)
            if (!isAccountIdentCompleted) {
                resetState()
            }
        }
    }


    override fun resetState() {
        // The finally block sets resultEvents to false even when posting fails or
        // identStartResponse is null and nothing is posted.
        launchSingleJob(viewModelScope) {
            try {
                identStartResponse?.let {
                    identStartEvent.postValue(ConsumableValue(it))
                }
            } finally {
                resultEvents.value = false
            }
        }
    }

    override fun onIdentSuccess(navigationDelegate: AppNavigator) {
        viewModelScope.launch {
            // Shows the contact sheet and waits two seconds before checking whether the resident
            // permit is complete for this transaction.
            contactSheetAvailable.postValue(true)
            delay(2000L)
            val completed = completeResidentPermitCreateUseCase.checkResidentPermit(transactionId)

            // When the check passes, holiday info is loaded before routing; otherwise the screen
            // gets NetworkErrorComplete and the contact sheet is hidden again.
            if (completed) {
                loadHolidayInfo(supportInformationRepository, timeSynchronizer)
                handleProgressStatus(navigationDelegate)
            } else {
                retryEvents.value = VideoIdentState.NetworkErrorComplete
                contactSheetAvailable.value = false
            }
        }
    }

    private suspend fun handleProgressStatus(navigationDelegate: AppNavigator) {
        // Maps the lookup outcome to a screen: cancel opens account video ident, error opens post
        // ident, idle posts an Error retry state, loading opens the not-available screen, several
        // providers open selection with that list, and success opens sofort ident.
        when (val intent = getAvailableLegiOptions.fetchProviders(IdentTypeEnum.SignUp)) {
            ProgressCancelUseCase -> {
                navigationDelegate.navigateToAccountVideoIdent(true)
            }
            ProgressErrorUseCase -> navigateToPostIdentIfEnabled(navigationDelegate, true)
            ProgressIdleUseCase -> {
                retryEvents.postValue(VideoIdentState.Error)
            }
            ProgressLoadingUseCase -> {
                navigationDelegate.navigateToAccountVideoIdentNotAvailable()
            }
            is MultipleProviders -> {
                navigationDelegate.navigateToLegiSelectionFromPersonalProgress(
                    true,
                    intent.providers
                )
            }
            ProgressSuccessUseCase -> navigateToSofortIdentIfEnabled(
                navigationDelegate,
                true
            )
        }
    }

    /**
     * Logs the result code and message at FATAL level, then hides the contact sheet and posts an
     * Error retry state.
     */
    override fun onIdentError(resultCode: Int, message: String?) {
        CrashLogHelper.logWithDefaults(
            crashUtils,
            "AutoIdent failed with resultCode $resultCode and message $message",
            CrashReportLevel.FATAL
        )
        contactSheetAvailable.value = false
        retryEvents.value = VideoIdentState.Error
    }

    /**
     * A cancel only logs and pops the back stack; no retry state is set.
     */
    override fun showErrorAndNavigate(navigationDelegate: AppNavigator, message: String?) {
        viewModelScope.launch {
            logInfo("AutoIdent canceled with message $message")
            navigationDelegate.popBackStackTo()
        }
    }

    /**
     * A null navigator still logs the message, but the back stack is then left as it is.
     */
    override fun showErrorDialog(navigationDelegate: AppNavigator?, message: String?) {
        viewModelScope.launch {
            logInfo("AutoIdent failed with message $message")
            navigationDelegate?.popBackStackTo()
        }
    }

    /**
     * Refreshes only the title from the lookup; unlike onCreate, it never re-sends the start
     * event.
     */
    override fun checkIdentStatus(navigationDelegate: AppNavigator) {
        viewModelScope.launch {
            val status = isAccountIdentAlreadyCompletedUseCase.accountIdentRepository.fetchIdentProviders()
            titleEvents.value = ConsumableValue(status)
        }
    }
}
