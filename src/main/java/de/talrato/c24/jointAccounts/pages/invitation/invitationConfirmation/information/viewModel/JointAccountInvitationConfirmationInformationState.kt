/*
 * Holds the invitation confirmation screen's UI state. The defaults show the skeleton loader, with
 * no recipient name, no error and no dialog or toast.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.information.viewModel

import de.talrato.c24.commonUiCompose.components.error.ErrorComponents2

data class JointAccountInvitationConfirmationInformationState(
    val isButtonLoading: Boolean = false,
    val isFullScreenLoading: Boolean = false,
    val receiverName: String? = null,
    val isSkeletonLoading: Boolean = true,
    val errorType: ErrorComponents2? = null,
    val showDeclineDialog: Boolean = false,
    val showImageToast: Boolean = false,
)
