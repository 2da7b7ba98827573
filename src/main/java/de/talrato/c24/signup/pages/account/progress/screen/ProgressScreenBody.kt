package de.talrato.c24.signup.pages.account.progress.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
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
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.res.stringResource

class ProgressScreenBody(
	private val state: SignUpProgressScreenUiState,
	private val viewModel: ProgressActions
) : Lambda<Unit>(3), (ColumnScope, Composer, Int) -> Unit {
	override fun invoke(
		p1: ColumnScope,
		p2: Composer,
		p3: Int
	) {
		// Nothing changed and the composer is skipping, so the previous content is kept.
		if ((p3 and 0x51) == 16 && p2.skipping) {
			p2.skipToGroupEnd()
		} else {
			val dialog = state.dialog
			// The dialog and the banner each get a group that opens and closes even when null.
			// Their showing or hiding then leaves the following slots in place.
			p2.startReplaceableGroup(-1055884956)
			if (dialog != null) {
				MessageDialog(
					dialog.message.toString(),
					DismissDialogHandler(viewModel),
					ViewModelActionHandler(viewModel),
					dialog.confirmLabel,
					null,
					dialog.title,
					dialog.cancelLabel,
					p2,
					0,
					16
				)
			}
			p2.endReplaceableGroup()
			p2.startReplaceableGroup(-1055869603)
			val bannerData = state.banner
			if (bannerData != null) {
				banner(
					bannerData,
					Modifier.padding(
						bottom = AppTheme.dimensions(p2).sectionSpacing
					),
					p2,
					0,
					0
				)
			}
			p2.endReplaceableGroup()
			TitleSectionComponent(
				stringResource(p2, R.string.account_progress_start_application),
				null,
				"",
				null,
				p2,
				384,
				10
			)
			// Stages before the current one are completed, later ones are upcoming.
			for (stage in AccountProgressStage.values()) {
				val position = stage.position
				val currentPosition = state.currentStage.position
				if (position < currentPosition) {
					// Each kind of step gets its own group key, so a stage that changes kind is
					// replaced, not reused.
					p2.startReplaceableGroup(-1239369500)
					CompletedStep(stage, null, p2, 0, 2)
					p2.endReplaceableGroup()
				} else if (position == currentPosition) {
					p2.startReplaceableGroup(-1239214035)
					CurrentStep(stage, viewModel, state.stepStatus, null, p2, 0, 8)
					p2.endReplaceableGroup()
				} else if (position > currentPosition) {
					p2.startReplaceableGroup(-1238919070)
					UpcomingStep(stage, null, p2, 0, 2)
					p2.endReplaceableGroup()
				} else {
					// An empty group keeps the start and end calls balanced on this branch too.
					p2.startReplaceableGroup(-1238835029)
					p2.endReplaceableGroup()
				}
			}
		}
	}
}
