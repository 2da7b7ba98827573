/*
 * Composable callback that renders ProgressDialog for the view model, reading the loading flag
 * from the state object it was constructed with rather than from a flow.
 */
package de.talrato.c24.signup.pages.account.progress.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.signup.composables.promocodeBottomSheet.ProgressDialog
import de.talrato.c24.signup.pages.account.progress.viewmodel.ProgressActions
import de.talrato.c24.signup.pages.account.progress.viewmodel.SignUpProgressScreenUiState

class ProgressDialogLambda(
	private val viewModel: ProgressActions,
	private val state: SignUpProgressScreenUiState
) : @Composable () -> Unit {
	@Composable
	override fun invoke() {
		// isLoading drives ProgressDialog.
		ProgressDialog(viewModel, state.isLoading)
	}
}
