/*
 * Recomposition callback that keeps the view model, visibility flag and changed bits of one
 * ProgressDialog call and replays it with the Composer passed in.
 */
package de.talrato.c24.signup.pages.account.progress.screen

import androidx.compose.runtime.Composer
import de.talrato.c24.signup.composables.promocodeBottomSheet.ProgressDialog
import de.talrato.c24.signup.pages.account.progress.viewmodel.ProgressActions
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.updateChangedFlags

class ProgressDialogWrapper(
	private val viewModel: ProgressActions,
	private val showDialog: Boolean,
	private val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
	override fun invoke(p1: Composer, p2: Int) {
		// Setting bit 0 of the stored flags forces recomposition; the incoming p2 is ignored.
		ProgressDialog(viewModel, showDialog, p1, updateChangedFlags(changed or 1))
	}
}
