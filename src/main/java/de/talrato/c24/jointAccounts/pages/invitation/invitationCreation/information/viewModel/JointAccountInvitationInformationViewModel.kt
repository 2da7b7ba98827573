/*
 * Backs the joint-account invitation information page by exposing an InformationUiState stream and
 * handling the page's user actions. Share creates an invitation link through the use case and,
 * only if that succeeds, hands a plain-text message to the system share sheet. Continue and info
 * delegate to OpenTermsCoroutine and OpenPrivacyCoroutine, each given this view model. Copy-link
 * loads the account product PDF and opens the viewer, raising the full-screen loading flag on
 * uiStateFlow for the duration. Edit records a tracking event and opens the contact bottom sheet,
 * and back pops the navigation stack.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationCreation.information.viewModel

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.documents.DocumentType
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.navigation.showContactBottomSheet
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pdf.usecase.DocumentPdfPathUseCase
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.c24.bankapp.R
import de.talrato.c24.jointAccounts.navigation.JointAccountNavigator
import de.talrato.c24.jointAccounts.useCases.CreateInvitationLinkUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class JointAccountInvitationInformationViewModel(
    app: Application,
    internal val createInvitationLinkUseCase: CreateInvitationLinkUseCase,
    private val navigationDelegate: AppNavigator,
    private val downloadDocumentUseCase: DocumentPdfPathUseCase,
    internal val intentUtil: FileShareHelper,
    val textProvider: PluralStringResources,
    private val helpCenterNavigationHelper: ContactBottomSheetNavigator,
    private val zendeskData: ZendeskData,
    internal val jointAccountsNavigationDelegate: JointAccountNavigator,
) : BasePageViewModel(app),
    InvitationCreationViewModelActions {

    /**
     * The only writable copy of the page state; downloadDocument is what toggles
     * isFullScreenLoading on it.
     */
    internal val uiStateFlow = MutableStateFlow(InformationUiState())
    /**
     * Read-only view of uiStateFlow, so observers see each update but cannot change the state.
     */
    val uiState: StateFlow<InformationUiState> = uiStateFlow.asStateFlow()

    /**
     * Also passed as the event category in onEdit's Matomo tracking call.
     */
    override var trackingScreen: String = "jointAccountInvitationInfo"

    override fun onCreate(savedInstanceState: Bundle) {
    }

    /**
     * The share sheet opens only after the link is created; on failure the user gets nothing, and
     * the error is only logged.
     */
    override fun onShareInvitation(context: Context) {
        viewModelScope.launchSingleJob {
            val invitationLinkResult =
                createInvitationLinkUseCase.createJointAccountInvitation(textProvider.getLocale())
            // A failed result is logged to crash reporting.
            invitationLinkResult
                .onSuccess { invitationLink ->
                    val shareInviteText = context.getString(R.string.accounts_joint_creation_success_share_invitationLink)
                    val shareInvitationLink =
                        (shareInviteText + invitationLink.invitationLink)
                            .replace(Character.MIN_VALUE.toString(), "\n")
                    // A plain ACTION_SEND intent of type text/plain, started on the caller's
                    // context, lets the user pick any app that accepts shared text.
                    val intent = Intent()
                        .apply {
                            action = Intent.ACTION_SEND
                            putExtra(Intent.EXTRA_TEXT, shareInvitationLink)
                            type = "text/plain"
                        }
                    intent.let { context.startActivity(it) }
                }
                .onFailure { throwable ->
                    logToCrashReporting(
                        "Create invitation link failed with exception " + throwable.stackTraceToString(),
                        CrashReportLevel.INFO
                    )
                }
        }
    }

    override fun onContinue() {
        viewModelScope.launchSingleJob {
            OpenTermsCoroutine(this@JointAccountInvitationInformationViewModel)()
        }
    }

    /**
     * Opens the account product information PDF; its name is the fixed prefix followed by the
     * DocumentType's string form.
     */
    override fun onCopyLink() {
        viewModelScope.launchSingleJob {
            downloadDocument(
                DocumentType.AccountProductInfo,
                "document-name-account_product-${DocumentType.AccountProductInfo}"
            )
        }
    }

    /**
     * The tracking event is recorded before the contact sheet opens, filtered to the account and
     * overdraft help category.
     */
    override fun onEdit() {
        tracker.trackMatomoEvent(trackingScreen, "click", "moreInfo")
        helpCenterNavigationHelper.showContactBottomSheet(
            categoryId = zendeskData.accountAndOverdraftCategoryId
        )
    }

    override fun onBackPressed() {
        navigationDelegate.popBackStackTo()
    }

    override fun onInfoClicked() {
        viewModelScope.launchSingleJob {
            OpenPrivacyCoroutine(this@JointAccountInvitationInformationViewModel)()
        }
    }

    /**
     * The third loadPdfPath argument is always false here; a null path ends quietly without
     * navigating, and any thrown error is logged at INFO level instead of propagating.
     */
    internal suspend fun downloadDocument(
        documentType: DocumentType,
        documentName: String
    ) {
        uiStateFlow.update { currentState -> currentState.copy(isFullScreenLoading = true) }
        runCatching {
            val documentPath = downloadDocumentUseCase.loadPdfPath(documentType, documentName, false)
            if (documentPath != null) {
                // The document name is passed twice, in both the third and the fourth position.
                navigationDelegate.navigateToPDFViewer(
                    documentPath,
                    null,
                    documentName,
                    documentName
                )
            }
        }.onFailure { throwable ->
            logToCrashReporting(
                "Download document failed with exception " + throwable.stackTraceToString(),
                CrashReportLevel.INFO
            )
        }
        // Runs after success, after a null path and after a caught failure alike, because
        // runCatching keeps exceptions from skipping this reset.
        uiStateFlow.update { currentState -> currentState.copy(isFullScreenLoading = false) }
    }
}
