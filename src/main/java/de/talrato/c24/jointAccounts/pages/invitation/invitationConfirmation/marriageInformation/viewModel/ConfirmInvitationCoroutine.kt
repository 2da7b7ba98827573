/*
 * Submits the invitee's acceptance together with the chosen marital status, then navigates. After
 * logging a click event it returns without a request if invitationId or isMarried is null;
 * otherwise it shows the loading state, calls acceptUseCase and opens the creation-loading screen
 * on success. A false result just ends loading and stays here.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.marriageInformation.viewModel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.featureEvent
import de.talrato.c24.jointAccounts.base.exception.JointAccountErrorsException
import de.talrato.c24.jointAccounts.base.data.invitation.ConfirmJointAccountInvitationRequest
import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.error.data.ErrorCodeLookup
import kotlinx.coroutines.flow.update

suspend fun JointAccountMarriageInformationViewModel.confirmInvitation() {
    tracker.featureEvent(
        trackingScreen,
        "click",
        "buttonSelectJointAccountRelationStatus",
    )
    val invitationId = invitationId ?: return
    val isMarried = relationStatus.value.isMarried ?: return

    relationStatusFlow.update { it.copy(isButtonLoading = true) }

    try {
        val success = acceptUseCase(
            invitationId,
            ConfirmJointAccountInvitationRequest(
                isMarried = isMarried,
                accepted = true,
            )
        )

        if (success) {
            jointAccountsNavigationDelegate.navigateToJointAccountCreationLoading()
        }
    } catch (e: JointAccountErrorsException) {
        // The first error key ErrorCodeLookup recognises chooses the error screen; if none match,
        // no navigation happens.
        val errorDestination = e.errors
            .mapNotNull { ErrorCodeLookup.findByApiKey(it) }
            .firstOrNull()

        errorDestination?.let {
            jointAccountsNavigationDelegate.navigateToJointAccountConfirmationError(it)
        }
    } finally {
        // finally clears the loading flag after success, handled errors and propagating exceptions
        // alike.
        relationStatusFlow.update { it.copy(isButtonLoading = false) }
    }
}
