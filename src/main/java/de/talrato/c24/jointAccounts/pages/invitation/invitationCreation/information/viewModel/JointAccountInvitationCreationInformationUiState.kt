/*
 * Holds the screen's two loading flags. Both start as false and change only through copy.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationCreation.information.viewModel

data class JointAccountInvitationCreationInformationUiState(
    val isButtonLoading: Boolean = false,
    val isFullScreenLoading: Boolean = false
)
