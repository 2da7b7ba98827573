/*
 * Recomposition callback that stores the state flow, view model, modifier, content and flag values
 * of one ProgressScreen call and repeats that call with the Composer passed in.
 */
package de.talrato.c24.signup.pages.account.progress.screen

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import de.talrato.c24.signup.composables.promocodeBottomSheet.ProgressScreen
import de.talrato.c24.signup.pages.account.progress.viewmodel.ProgressActions
import de.talrato.c24.signup.pages.account.progress.viewmodel.SignUpProgressScreenUiState
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.runtime.updateChangedFlags

class ProgressScreenHost(
	private val flow: StateFlow<SignUpProgressScreenUiState>,
	private val viewModel: ProgressActions,
	private val modifier: Modifier,
	private val content: (Composer, Int) -> Unit,
	private val changed: Int,
	private val defaultMask: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
	override fun invoke(p1: Composer, p2: Int) {
		// Bit 0 forces recomposition, defaultMask keeps defaulted parameters at their defaults,
		// and the incoming p2 is not used.
		ProgressScreen(
			flow,
			viewModel,
			modifier,
			content,
			p1,
			updateChangedFlags(changed or 1),
			defaultMask
		)
	}
}
