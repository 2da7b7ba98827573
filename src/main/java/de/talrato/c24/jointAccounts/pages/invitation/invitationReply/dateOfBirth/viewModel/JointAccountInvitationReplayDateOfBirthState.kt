/*
 * Snapshot of the screen, whose defaults give an idle, disabled button with no error and no
 * inviter title.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationReply.dateOfBirth.viewModel

data class JointAccountInvitationReplayDateOfBirthState(
    val isButtonLoading: Boolean = false,
    val isButtonEnabled: Boolean = false,
    val errorText: String? = null,
    val inviter: String? = null
)
