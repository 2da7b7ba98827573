/*
 * Backs the individual overdraft hint screen. onCreate parses the navigation Bundle, keeps the
 * overdraft setting, and publishes the back-button flag and the formatted contractual interest
 * rate as LiveData. Each click handler runs in viewModelScope and records a Matomo click event
 * before it acts. It then either opens the contact sheet, moves on to the scoring loading screen,
 * or downloads and shows the SCHUFA PDF. onCreate has to run before onRequestOffer; otherwise the
 * stored setting is still null and only a crash-report entry is written.
 */
package de.talrato.c24.account.pages.individualOverdraft.hint.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.individualOverdraft.hint.IndividualOverdraftHintArgsParser
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatIntradayPercentage
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.documents.DocumentType
import de.talrato.c24.base.database.overdraftSettings.OverdraftEntity
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.c24.bankapp.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class IndividualOverdraftHintViewModel(
    app: Application,
    private val navigationDelegate: AppNavigator,
    private val accountNavigationDelegate: AccountNavigator,
    private val zendeskData: ZendeskData,
    private val pdfRepository: PdfDataSource,
    private val helpCenterNavigationHelper: ContactBottomSheetNavigator,
) : BasePageViewModel(app) {
    /**
     * This is set only in onCreate and stays null until then, which onRequestOffer has to handle.
     */
    private var overdraftSetting: OverdraftEntity? = null

    /**
     * Holds the hasBackButton argument, not loaded data, and is set once in onCreate.
     */
    internal val dataState = MutableLiveData<Boolean>()
    internal val pdfState = MutableLiveData<Boolean>()
    internal val downloadState = MutableLiveData<ConsumableValue<String>>()
    internal val events = MutableSharedFlow<DialogData>()
    internal val formattedAmount = MutableLiveData<String>()
    /**
     * True only while openDocument is waiting for the PDF download.
     */
    internal val isLoading = MutableLiveData<Boolean>()

    override var trackingScreen: String = TRACKING_SCREEN

    override fun onCreate(arguments: Bundle) {
        val args = IndividualOverdraftHintArgsParser.fromBundle(arguments)

        overdraftSetting = args.overdraftSetting

        dataState.value = args.hasBackButton
        // A rate string that does not parse as a number gives null here, so formattedAmount is set
        // to null rather than left at its previous value.
        formattedAmount.value = args.overdraftSetting.contractualInterestRate.toDoubleOrNull()
            ?.formatIntradayPercentage(app, negative = false, isTruncatedToInt = false)
    }

    fun onCloseClicked() {
        viewModelScope.launch {
            logInfo("IndividualOverdraftHintViewModel: onCloseClicked")
            // The block is handed to popBackStackToPreviousEntryOrElse and calls
            // navigateBackToOverview with a null argument.
            navigationDelegate.popBackStackToPreviousEntryOrElse {
                navigationDelegate.navigateBackToOverview(null)
            }
        }
    }

    fun onMoreInformation() {
        viewModelScope.launch {
            tracker.trackMatomoEvent(
                category = TRACKING_SCREEN,
                action = TRACKING_CATEGORY_CLICK,
                name = TRACKING_ACTION_MORE_INFORMATION
            )
            helpCenterNavigationHelper.showContactBottomSheet(
                categoryId = zendeskData.accountAndOverdraftCategoryId
            )
        }
    }

    fun onRequestOffer() = viewModelScope.launch {
        tracker.trackMatomoEvent(
            category = TRACKING_SCREEN,
            action = TRACKING_CATEGORY_CLICK,
            name = TRACKING_ACTION_REQUEST_OFFER
        ).also {
            // The tracking call finishes first, and only then does this block run. When
            // overdraftSetting is null, the elvis branch logs at INFO level instead of navigating,
            // so the button gives no visible response.
            overdraftSetting?.let { settings ->
                accountNavigationDelegate.navigateToIndividualOverdraftScoringLoading(settings)
            }
                ?: logToCrashReporting(
                    message = "IndividualOverdraftHintViewModel: " +
                        "onNextButtonClicked setting is null",
                    CrashReportLevel.INFO
                )
        }
    }

    /** Requesting the offer is possible only with the SCHUFA conditions accepted. */
    fun onSchufaInfoChecked(isChecked: Boolean) {
        pdfState.value = isChecked
    }

    fun onSchufaInfo() = viewModelScope.launch {
        tracker.trackMatomoEvent(
            category = TRACKING_SCREEN,
            action = TRACKING_CATEGORY_CLICK,
            name = TRACKING_ACTION_SCHUFA_INFO
        ).also {
            // The same title string is passed to the download and is used twice by the PDF viewer.
            openDocument(
                DocumentType.SchufaInfo,
                app.getString(R.string.account_terms_of_conditions_schufa_info_title)
            )
        }
    }

    /**
     * Fetches a PDF document and opens it in the PDF viewer
     */
    private suspend fun openDocument(documentType: DocumentType, fileTitle: String) {
        try {
            // shows the progress dialog while the file is fetched
            isLoading.value = true

            // If the download returns null or has no path, navigation is skipped without any
            // message. An exception from the download still reaches the caller after the finally
            // block has reset isLoading.
            pdfRepository.downloadPdfDocument(documentType.value, fileTitle)?.absolutePath?.let {
                navigationDelegate.navigateToPDFViewer(it, null, fileTitle, fileTitle)
            }
        } finally {
            // This sits in finally so the progress dialog is always hidden, even when the download
            // throws.
            isLoading.value = false
        }
    }

    /**
     * Every click event uses the screen name as its category and "click" as its action, and the
     * name identifies which button was pressed.
     */
    private companion object {
        const val TRACKING_SCREEN = "individualOverdraftHint"
        const val TRACKING_CATEGORY_CLICK = "click"
        const val TRACKING_ACTION_MORE_INFORMATION = "moreInformation"
        const val TRACKING_ACTION_REQUEST_OFFER = "requestOffer"
        const val TRACKING_ACTION_SCHUFA_INFO = "SCHUFAInformation"
    }
}
