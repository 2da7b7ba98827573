/*
 * No-argument callback that calls onBackClicked on the view model, the same action
 * BackClickHandler triggers.
 */
package de.talrato.c24.signup.pages.account.progress.screen

import de.talrato.c24.signup.pages.account.progress.viewmodel.ProgressActions
import kotlin.jvm.internal.Lambda

class NavigateBackHandler(
	private val viewModel: ProgressActions
) : Lambda<Unit>(0), () -> Unit {
	override fun invoke() {
		viewModel.onBackClicked()
	}
}
