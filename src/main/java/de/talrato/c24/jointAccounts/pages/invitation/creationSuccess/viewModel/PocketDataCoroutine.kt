package de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.viewModel

/**
 * Loads pocket data; started once from the view model's init block.
 */
internal suspend fun loadPocketData(viewModel: CreationSuccessViewModel) {
	viewModel.requestDataForPocketCreationUseCase.loadPocket()
}
