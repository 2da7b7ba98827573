/*
 * No-argument callback that calls onCancel on the view model each time it is invoked.
 */
package de.talrato.c24.signup.pages.account.progress.screen

import de.talrato.c24.signup.pages.account.progress.viewmodel.ProgressActions
import kotlin.jvm.internal.Lambda

class StatusActionHandler(
	private val viewModel: ProgressActions
) : Lambda<Unit>(0), () -> Unit {
	override fun invoke() {
		viewModel.onCancel()
	}
}
