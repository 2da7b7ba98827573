/*
 * Wraps a receiver as a no-argument callback: invoke casts it to ProgressActions and calls
 * onActionIconClicked, so a receiver of another type fails with ClassCastException.
 */
package de.talrato.c24.signup.pages.account.progress.screen

import de.talrato.c24.signup.pages.account.progress.viewmodel.ProgressActions
import kotlin.jvm.internal.FunctionReferenceImpl

class ActionIconClickAdapter(
	viewModel: Any?
) : FunctionReferenceImpl(0, viewModel, ProgressActions::class.java, "onActionIconClicked", "onActionIconClicked()V", 0), () -> Unit {
	override fun invoke() {
		(receiver as ProgressActions).onActionIconClicked()
	}
}
