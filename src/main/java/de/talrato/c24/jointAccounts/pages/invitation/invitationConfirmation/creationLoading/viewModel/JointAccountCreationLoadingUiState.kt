/*
 * Holds whether the back-press confirmation dialog is shown; it starts hidden.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.creationLoading.viewModel

public data class JointAccountCreationLoadingUiState(
    public val showBackPressDialog: Boolean = false
)
