package de.talrato.c24.signup.pages.account.progress.screen

import androidx.compose.runtime.Composer
import de.talrato.c24.signup.composables.promocodeBottomSheet.ProgressDialog
import de.talrato.c24.signup.pages.account.progress.viewmodel.ProgressActions
import de.talrato.c24.signup.pages.account.progress.viewmodel.SignUpProgressScreenUiState
import kotlin.jvm.internal.Lambda

class ProgressDialogLambda(
	private val viewModel: ProgressActions,
	private val state: SignUpProgressScreenUiState
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
	override fun invoke(p1: Composer, p2: Int) {
		// Skips the dialog when the changed flags show nothing new and the composer allows
		// skipping. Otherwise isLoading drives ProgressDialog.
		if ((p2 and 0xb) == 2 && p1.skipping) {
			p1.skipToGroupEnd()
		} else {
			ProgressDialog(viewModel, state.isLoading, p1, 0)
		}
	}
}
