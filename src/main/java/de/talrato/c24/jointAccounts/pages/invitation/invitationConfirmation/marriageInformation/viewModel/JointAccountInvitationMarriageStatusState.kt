/*
 * Immutable UI state of the marriage-status screen; null isMarried means no option chosen yet.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.marriageInformation.viewModel

data class JointAccountInvitationMarriageStatusState(
    val isButtonLoading: Boolean = false,
    val receiverName: String? = null,
    val nextButtonIsEnabled: Boolean = false,
    val isMarried: Boolean? = null,
)
