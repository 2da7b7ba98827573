/*
 * No-argument callback that calls onRetry on the view model; ProgressScreenBody passes it to
 * MessageDialog beside the dismiss handler.
 */
package de.talrato.c24.signup.pages.account.progress.screen

import de.talrato.c24.signup.pages.account.progress.viewmodel.ProgressActions
import kotlin.jvm.internal.Lambda

class ViewModelActionHandler(
	private val viewModel: ProgressActions
) : Lambda<Unit>(0), () -> Unit {
	override fun invoke() {
		viewModel.onRetry()
	}
}
