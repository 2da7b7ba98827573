/*
 * Column content of the account progress screen, built from one state snapshot. It shows, in this
 * order, a message dialog when state.dialog is set, a banner when state.banner is set, a title,
 * and one row per AccountProgressStage. The dialog's buttons reach the view model through
 * DismissDialogHandler and ViewModelActionHandler. Only the current stage's row gets the view
 * model and the step status.
 */
package de.talrato.c24.signup.pages.account.progress.screen

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.MessageDialog
import de.talrato.c24.commonUiCompose.components.TitleSectionComponent
import de.talrato.c24.commonUiCompose.components.buttons.banner
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.signup.composables.promocodeBottomSheet.CompletedStep
import de.talrato.c24.signup.composables.promocodeBottomSheet.CurrentStep
import de.talrato.c24.signup.composables.promocodeBottomSheet.UpcomingStep
import de.talrato.c24.signup.pages.account.progress.AccountProgressStage
import de.talrato.c24.signup.pages.account.progress.viewmodel.ProgressActions
import de.talrato.c24.signup.pages.account.progress.viewmodel.SignUpProgressScreenUiState
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.res.stringResource

class ProgressScreenBody(
	private val state: SignUpProgressScreenUiState,
	private val viewModel: ProgressActions
) : @Composable (ColumnScope) -> Unit {
	@Composable
	override fun invoke(p1: ColumnScope) {
			val dialog = state.dialog
			// The message is turned into text with toString, and a null dialog renders nothing.
			if (dialog != null) {
				// ($default mask 16: parameters 4 (0-based) were left at their defaults.)
				MessageDialog(
					dialog.message.toString(),
					DismissDialogHandler(viewModel),
					ViewModelActionHandler(viewModel),
					dialog.confirmLabel,
					// MessageDialog is not in the tree: its defaulted fifth argument is passed as
					// the compiled call gave it.
					null,
					dialog.title,
					dialog.cancelLabel,
				)
			}
			val bannerData = state.banner
			// Bottom padding of the theme's section spacing separates the banner from the title
			// below it.
			if (bannerData != null) {
				banner(
					bannerData,
					Modifier.padding(
						bottom = AppTheme.dimensions.sectionSpacing
					),
				)
			}
			TitleSectionComponent(
				stringResource(R.string.account_progress_start_application),
				description = "",
			)
			// Stages before the current one are completed, later ones are upcoming.
			for (stage in AccountProgressStage.values()) {
				val position = stage.position
				// Rows follow enum declaration order while position picks the kind of row: with
				// current position 2, positions 1, 2 and 3 give completed, current and upcoming
				// rows.
				val currentPosition = state.currentStage.position
				if (position < currentPosition) {
					CompletedStep(stage)
				} else if (position == currentPosition) {
					CurrentStep(stage, viewModel, state.stepStatus)
				} else if (position > currentPosition) {
					UpcomingStep(stage)
				}
			}
	}
}
