/*
 * Drives the screen where an invited user reviews a joint account invitation before accepting or
 * declining it. On creation it reads the invitation id from the navigation bundle and starts a
 * continuation that checks the invitation. Results land in one MutableStateFlow that the screen
 * observes through state, while the id and invitation code kept in fields gate the accept
 * navigation to the date-of-birth step. Declining goes through a dialog toggled in the state, then
 * through a reply continuation. Three document actions each load a PDF with a loading flag around
 * the call and open it in the viewer, and same-module continuations reach the state and
 * collaborators through internal accessors.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationReply.information.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.documents.DocumentType
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.talrato.c24.base.pdf.usecase.DocumentPdfPathUseCase
import de.talrato.c24.base.util.PluralStringResources
import de.c24.bankapp.R
import de.talrato.c24.jointAccounts.navigation.JointAccountsNavigationDelegate
import de.talrato.c24.jointAccounts.pages.invitation.invitationReply.information.NavArgsFactory
import de.talrato.c24.jointAccounts.useCases.CheckInvitationUseCase
import de.talrato.c24.jointAccounts.useCases.DeclineInvitationUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class JointAccountInvitationReplyInfoViewModel(
    app: Application,
    private val checkJointAccountInvitationUseCase: CheckInvitationUseCase,
    private val navigationDelegate: AppNavigator,
    private val downloadDocumentUseCase: DocumentPdfPathUseCase,
    val textProvider: PluralStringResources,
    private val helpCenterNavigationHelper: ContactBottomSheetNavigator,
    private val zendeskData: ZendeskData,
    private val declineJointAccountInvitationUseCase: DeclineInvitationUseCase,
    private val jointAccountsNavigationDelegate: JointAccountsNavigationDelegate,
) : BasePageViewModel(app), ReplyInformationViewModelActions {

    /**
     * Navigation uuid of the invitation. It stays null when the bundle carries none, and then the
     * check, the accept navigation and the decline all do nothing.
     */
    private var invitationId: String? = null
    /**
     * onConfirm needs this together with invitationId before it can navigate on. It stays null
     * until invitationDetails is set.
     */
    private var invitationCode: String? = null

    override var trackingScreen: String = "jointAccountAcceptInvitationInfo"

    /** The Matomo event category of this screen's link clicks: the tracking screen name. */
    internal val trackingCategory: String get() = trackingScreen

    /**
     * Single holder of screen state: the loading flags, the decline dialog flag and the invitation
     * model. Every handler changes it only through update, which applies each copy atomically.
     */
    private val uiState = MutableStateFlow(JointAccountInvitationReplyInformationState())
    val state = uiState.asStateFlow()
    /**
     * Hands out the mutable flow itself rather than a read-only view, so continuations in the same
     * module can change the state.
     */
    internal val _uiState get() = uiState

    /** The use cases and navigators under the names the screen's continuations read them by. */
    internal val checkInvitationUseCase: CheckInvitationUseCase get() = checkJointAccountInvitationUseCase
    internal val replyInvitationUseCase: DeclineInvitationUseCase get() = declineJointAccountInvitationUseCase
    internal val overviewNavigator: AppNavigator get() = navigationDelegate
    internal val errorNavigator: JointAccountsNavigationDelegate get() = jointAccountsNavigationDelegate

    /** The checked invitation as the state holds it. */
    internal var invitationDetails: InvitationReplyModel?
        get() = uiState.value.invitationReplyModel
        set(value) {
            invitationCode = value?.inviterName
            uiState.update { it.copy(invitationReplyModel = value) }
        }

    override fun onCreate(bundle: Bundle) {
        val navArgs = NavArgsFactory.create(bundle)
        invitationId = navArgs.uuid
        // Without an id nothing is checked, so the state keeps its initial values.
        if (invitationId != null) {
            // The continuation object itself is the coroutine body, built with this view model and
            // the now non-null id.
            viewModelScope.launch(block = CheckInvitationContinuation(this, invitationId!!))
        }
    }

    override fun onConfirm() {
        trackMatomoEvent(tracker, trackingScreen, "click", "buttonAcceptJointAccountInvitation")
        // Both values must be known. A tap before they are filled is still tracked but leads
        // nowhere.
        if (invitationId != null && invitationCode != null) {
            jointAccountsNavigationDelegate.navigateToJointAccountInvitationReplayDateOfBirth(
                invitationId!!,
                invitationCode!!
            )
        }
    }

    override fun onBackPressed() {
        navigationDelegate.navigateBackToOverview(null)
    }

    override fun onInfoClicked() {
        // launchSingleJob comes from the base page view model. Each of the three document handlers
        // wraps downloadDocument in it, passing its own document type and localized title.
        launchSingleJob {
            downloadDocument(
                DocumentType.JointAccountTerms,
                textProvider.getString(R.string.joint_account_terms_and_conditions)
            )
        }
    }

    override fun onDeclineClicked() {
        trackMatomoEvent(tracker, trackingScreen, "click", "buttonDeclineJointAccountInvitation")
        // Only the flag changes here; the decline itself starts in onShowDetails.
        uiState.update {
            it.copy(showDeclineDialog = true)
        }
    }

    override fun onDeclineDialogDismissed() {
        uiState.update {
            it.copy(showDeclineDialog = false)
        }
    }

    /**
     * The decline dialog's yes: declines the invitation (ReplyInvitationContinuation closes the
     * dialog, shows the loader, then the decline toast and the overview, or the error page).
     */
    override fun onShowDetails() {
        if (invitationId != null) {
            // Copied into a local so the coroutine keeps the id read at launch, even if the field
            // changes later.
            val id = invitationId!!
            viewModelScope.launch {
                // The continuation is invoked with the launched coroutine's scope as its receiver.
                ReplyInvitationContinuation(this@JointAccountInvitationReplyInfoViewModel, id)(this)
            }
        }
    }

    /** The decline button: opens the decline dialog, as onDeclineClicked. */
    override fun onContinue() = onDeclineClicked()

    /** The decline dialog's dismiss: closes it, as onDeclineDialogDismissed. */
    override fun onHelp() = onDeclineDialogDismissed()

    override fun onCancel() {
        if (invitationId != null) {
            // Repeats the check from onCreate with the id stored then, and does nothing if there
            // was none.
            viewModelScope.launch(block = CheckInvitationContinuation(this, invitationId!!))
        }
    }

    override fun onEdit() {
        trackMatomoEvent(tracker, trackingScreen, "click", "moreInfo")
        // Opens the contact sheet on the account-and-overdraft help category.
        helpCenterNavigationHelper.showContactBottomSheet(categoryId = zendeskData.accountAndOverdraftCategoryId)
    }

    override fun onShare() {
        launchSingleJob {
            downloadDocument(
                DocumentType.PreContract,
                textProvider.getString(R.string.joint_account_pre_contractual_information)
            )
        }
    }

    override fun onCopyLink() {
        launchSingleJob {
            downloadDocument(
                DocumentType.PriceServiceList,
                textProvider.getString(R.string.joint_account_price_list)
            )
        }
    }

    /**
     * Example: onShare passes PreContract and the localized pre-contractual information title. If
     * a path comes back, the viewer opens it with that title in both name arguments.
     */
    internal suspend fun downloadDocument(documentType: DocumentType, docName: String) {
        // Raised before the load so the button shows progress while it runs.
        uiState.update {
            it.copy(isButtonLoading = true)
        }
        // runCatching turns any exception from loading or navigating into an INFO crash report, so
        // the method itself returns normally.
        runCatching {
            // A null path means there is no PDF to show, so nothing opens and nothing is logged.
            downloadDocumentUseCase.loadPdfPath(documentType, docName, false)?.let {
                navigationDelegate.navigateToPDFViewer(it, null, docName, docName)
            }
        }.onFailure { throwable ->
            logToCrashReporting(
                "Download document failed with exception ${throwable.stackTraceToString()}",
                crashReportLevel = CrashReportLevel.INFO
            )
        }
        // Reached after success, after a null path and after a caught failure alike, so the
        // loading flag is cleared in all three cases.
        uiState.update {
            it.copy(isButtonLoading = false)
        }
    }

    private fun checkInvitation(invitationId: String) {
        viewModelScope.launch {
            uiState.update {
                it.copy(isButtonLoading = true)
            }
            runCatching {
                checkJointAccountInvitationUseCase.invoke(invitationId)
            }.onSuccess { invitation ->
                if (invitation != null) {
                    invitationCode = invitation.invitationCode
                    uiState.update {
                        it.copy(
                            isButtonLoading = false,
                            isSkeletonLoading = false,
                            invitationReplyModel = invitation.mapToPresentation(textProvider)
                        )
                    }
                } else {
                    uiState.update {
                        it.copy(isButtonLoading = false, isSkeletonLoading = false)
                    }
                }
            }.onFailure { throwable ->
                uiState.update {
                    it.copy(isButtonLoading = false, isSkeletonLoading = false)
                }
                logToCrashReporting(
                    "Checking invitation failed with exception ${throwable.stackTraceToString()}",
                    crashReportLevel = CrashReportLevel.INFO
                )
            }
        }
    }
}
