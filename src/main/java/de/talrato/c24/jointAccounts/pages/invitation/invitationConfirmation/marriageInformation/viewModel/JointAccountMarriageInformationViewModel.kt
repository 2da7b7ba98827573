/*
 * Holds the state of the marriage-status page used to confirm a joint account invitation. onCreate
 * reads the invitation uuid and receiver name from the fragment bundle, storing the uuid in
 * invitationId and the name in relationStatusFlow. The UI observes that state through
 * relationStatus. Each UI action (status change, confirm, back, edit) is started through
 * viewModelScope.launchSingleJob. acceptUseCase sends the confirmation request through the
 * creation repository held by CreationRepositoryHolder and reports whether it was accepted.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.marriageInformation.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.talrato.c24.jointAccounts.base.data.invitation.ConfirmJointAccountInvitationRequest
import de.talrato.c24.jointAccounts.navigation.JointAccountNavigator
import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.marriageInformation.MarriageStatusFragmentArgs
import de.talrato.c24.jointAccounts.useCases.CreationRepositoryHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class JointAccountMarriageInformationViewModel(
    app: Application,
    private val navigationDelegate: AppNavigator,
    internal val jointAccountsNavigationDelegate: JointAccountNavigator,
    internal val helpCenterNavigationHelper: ContactBottomSheetNavigator,
    internal val zendeskData: ZendeskData,
    private val acceptJointAccountConfirmationUseCase: CreationRepositoryHolder,
) :
    BasePageViewModel(app),
    MarriageInformationViewModelActions {

    /** The app navigator under the name returnToHome reads it by. */
    internal val navigator: AppNavigator get() = navigationDelegate

    /**
     * Only this module writes the mutable flow; outside readers get the read-only relationStatus
     * view of the same value.
     */
    internal val relationStatusFlow = MutableStateFlow(MarriageStatusState())
    val relationStatus = relationStatusFlow.asStateFlow()

    /**
     * Stays null until onCreate copies the uuid argument into it, so nothing that reads it can
     * rely on a value before then.
     */
    internal var invitationId: String? = null

    /**
     * Screen name under which the base view model reports tracking for this page.
     */
    override var trackingScreen: String = "jointAccountRelationStatus"

    /**
     * Confirms the invitation with the chosen marriage status; true when the server accepted it.
     */
    internal suspend fun acceptUseCase(invitationId: String, request: ConfirmJointAccountInvitationRequest): Boolean =
        acceptJointAccountConfirmationUseCase.jointAccountCreationRepository.confirmJointAccountInvitation(invitationId, request)

    override fun onCreate(fragmentBundle: Bundle) {
        // The Safe Args class parses the bundle, so the fragment must have been started with
        // MarriageStatusFragmentArgs for this to succeed.
        val arguments = MarriageStatusFragmentArgs.fromBundle(fragmentBundle)

        invitationId = arguments.uuid
        // update applies copy to the current state, so only receiverName changes and any other
        // fields already set are kept.
        relationStatusFlow.update { current ->
            current.copy(receiverName = arguments.receiverName)
        }
    }

    override fun onMarriageStatusChanged(isMarried: Boolean) {
        viewModelScope.launchSingleJob {
            setMarriedStatus(isMarried)
        }
    }

    override fun onConfirmClicked() {
        viewModelScope.launchSingleJob {
            confirmInvitation()
        }
    }

    override fun onBackPressed() {
        viewModelScope.launchSingleJob {
            returnToHome()
        }
    }

    override fun onEdit() {
        viewModelScope.launchSingleJob {
            openInfo()
        }
    }
}
