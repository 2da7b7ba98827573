/*
 * Sends the activity to the host-down screen when a not-yet-consumed Boolean value is false; a
 * true value is only marked consumed.
 */
package de.talrato.c24

import de.talrato.c24.base.lifecycle.ConsumableValue

class HostDownObserver(
	private val activity: MainActivity,
) : (ConsumableValue<Boolean>) -> Unit {

	override fun invoke(it: ConsumableValue<Boolean>) {
		if (!it.consumed) {
			it.consumed = true
			if (!it.value) {
				activity.navigationHelper.navigateToHostDown()
			}
		}
	}
}
