package de.talrato.c24

import de.talrato.c24.base.lifecycle.ConsumableValue

class ViewModelInitObserver(
	private val activity: MainActivity,
) : (ConsumableValue<Unit>) -> Unit {

	override fun invoke(it: ConsumableValue<Unit>) {
		// The consumed flag makes the logout handler start only once per value: the login's jobs
		// turned it off, the logged-in session turns it on with its timer.
		if (!it.consumed) {
			it.consumed = true
			activity.viewModel.automaticLogoutHandler.setTag("login")
		}
	}
}
