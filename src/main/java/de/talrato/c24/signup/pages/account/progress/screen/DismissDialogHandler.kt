/*
 * No-argument callback that calls dismissDialog on the view model; ProgressScreenBody hands it to
 * MessageDialog.
 */
package de.talrato.c24.signup.pages.account.progress.screen

import de.talrato.c24.signup.pages.account.progress.viewmodel.ProgressActions
import kotlin.jvm.internal.Lambda

class DismissDialogHandler(
	private val viewModel: ProgressActions
) : Lambda<Unit>(0), () -> Unit {
	override fun invoke() {
		viewModel.dismissDialog()
	}
}
