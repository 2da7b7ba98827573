/*
 * No-argument callback that forwards each invocation to onBackClicked on the view model, wherever
 * a plain () -> Unit is expected.
 */
package de.talrato.c24.signup.pages.account.progress.screen

import de.talrato.c24.signup.pages.account.progress.viewmodel.ProgressActions
import kotlin.jvm.internal.Lambda

class BackClickHandler(
	private val viewModel: ProgressActions
) : Lambda<Unit>(0), () -> Unit {
	override fun invoke() {
		viewModel.onBackClicked()
	}
}
