package de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.viewModel

/**
 * Loader flags: one for the card button, one for the full-screen overlay.
 */
data class JointAccountCreationSuccessUiState(
	val buttonIsLoading: Boolean = false,
	val isFullScreenLoading: Boolean = false,
)
