/*
 * Turns joint-account navigation requests into navigation events. Each method builds a direction
 * object, either a typed action that carries its arguments or an ActionOnlyNavDirections that
 * holds just an action id. It wraps that object in NavigateByNavDirectionsWithData and hands it to
 * the shared NavigationChannelHolder through logNavigation. The class keeps no state apart from
 * that holder, so callers and the holder decide the order in which navigations take effect.
 */
package de.talrato.c24.jointAccounts.navigation

import androidx.navigation.ActionOnlyNavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.NavigateByNavDirectionsWithData
import de.talrato.c24.base.navigation.NavigationChannelHolder
import de.talrato.c24.jointAccounts.JointAccountInvitationConfirmationErrorAction
import de.talrato.c24.jointAccounts.JointAccountInvitationCreationErrorAction
import de.talrato.c24.jointAccounts.JointAccountInvitationReplyErrorAction
import de.talrato.c24.jointAccounts.pages.closure.consequences.NavigateToClosureConfirmationAction
import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.error.data.InvitationErrorCode
import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.information.ActionNavigateToMarriageStatus
import de.talrato.c24.jointAccounts.pages.invitation.invitationCreation.error.data.InvitationCreationErrorScreenValue
import de.talrato.c24.jointAccounts.pages.invitation.invitationReply.error.data.ErrorScreenValue
import de.talrato.c24.jointAccounts.pages.invitation.invitationReply.information.ActionNavigateToJointAccountInvitationReplyDateOfBirthFragment

class JointAccountsNavigationDelegateImpl(
    private val navigationChannelHolder: NavigationChannelHolder,
) : JointAccountNavigator {

    /**
     * Puts the closure UUID inside the confirmation action, so the UUID travels with the
     * navigation event as its argument.
     */
    override fun navigateToAccountClosureConfirmation(accountClosureUuid: String) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                NavigateToClosureConfirmationAction(accountClosureUuid)
            )
        )
    }

    /**
     * Carries the InvitationErrorCode inside the action object rather than sending a bare action
     * id.
     */
    override fun navigateToJointAccountConfirmationError(error: InvitationErrorCode) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                JointAccountInvitationConfirmationErrorAction(error)
            )
        )
    }

    /**
     * Both values are Strings, and passing them by name keeps uuid and receiverName from being
     * swapped by argument order.
     */
    override fun navigateToJointAccountConfirmationMarriageStatus(uuid: String, receiverName: String) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToMarriageStatus(
                    uuid = uuid,
                    receiverName = receiverName
                )
            )
        )
    }

    /**
     * This step sends no arguments, so an ActionOnlyNavDirections with the loading action id is
     * enough; its argument bundle is empty.
     */
    override fun navigateToJointAccountCreationLoading() {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionOnlyNavDirections(R.id.action_navigateToJointAccountCreationLoadingFragment)
            )
        )
    }

    /**
     * As with the loading step, only an action id is sent and no data is attached.
     */
    override fun navigateToJointAccountCreationTimeout() {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionOnlyNavDirections(R.id.action_navigateToJointAccountCreationTimeoutFragment)
            )
        )
    }

    /**
     * Wraps the InvitationCreationErrorScreenValue in its action, so the error screen's input
     * travels with the navigation event.
     */
    override fun navigateToJointAccountInvitationCreationError(error: InvitationCreationErrorScreenValue) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                JointAccountInvitationCreationErrorAction(error)
            )
        )
    }

    /**
     * Sends uuid and inviterName by name to the reply date-of-birth action.
     */
    override fun navigateToJointAccountInvitationReplayDateOfBirth(uuid: String, inviterName: String) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToJointAccountInvitationReplyDateOfBirthFragment(
                    uuid = uuid,
                    inviterName = inviterName
                )
            )
        )
    }

    /**
     * Uses the reply-specific ErrorScreenValue, a different type from the values used for the
     * creation and confirmation errors.
     */
    override fun navigateToJointAccountReplyError(error: ErrorScreenValue) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                JointAccountInvitationReplyErrorAction(error)
            )
        )
    }

    /**
     * The success step needs no data, so only the action id is sent.
     */
    override fun navigateToJointAccountReplySuccess() {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionOnlyNavDirections(R.id.action_navigateToJointAccountInvitationReplySuccessFragment)
            )
        )
    }
}
