/*
 * Handles the create-card-later action. It logs a click event, then opens the joint account's
 * detail screen in place of the creation-success graph. If no joint account is found, it
 * force-refreshes the detail for the stored account id under a full-screen loader and looks again.
 * If there is still no joint account, it goes back to the overview.
 */
package de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.viewModel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import kotlinx.coroutines.flow.update

internal suspend fun createCardLater(viewModel: CreationSuccessViewModel) {
	trackMatomoEvent(
		viewModel.tracker,
		viewModel.trackingScreen,
		"click",
		"buttonJointAccountCreateCardLater",
	)

	val jointAccount = viewModel.getJointBankAccountUseCase.findJointAccount()
	if (jointAccount == null) {
		try {
			viewModel.uiState.update { it.copy(isFullScreenLoading = true) }
			// If accountId is null, no refresh runs, so the second lookup works on unchanged data.
			viewModel.accountId?.let { viewModel.requestAccountDataUseCase.loadAccountDetail(it, forceRefresh = true) }
		} finally {
			// Runs in finally, so the full-screen loader is cleared even when the refresh throws.
			viewModel.uiState.update { it.copy(isFullScreenLoading = false) }
		}
		val newJointAccount = viewModel.getJointBankAccountUseCase.findJointAccount()
		if (newJointAccount != null) {
			AccountScreenUtils.navigateToAccount(
				viewModel.accountDetailNavigationHelper,
				newJointAccount,
				switchFrom = listOf(R.id.nav_graph_joint_account_creation_success),
			)
		} else {
			viewModel.navigationDelegate.navigateBackToOverview(null)
		}
	} else {
		AccountScreenUtils.navigateToAccount(
			viewModel.accountDetailNavigationHelper,
			jointAccount,
			switchFrom = listOf(R.id.nav_graph_joint_account_creation_success),
		)
	}
}
