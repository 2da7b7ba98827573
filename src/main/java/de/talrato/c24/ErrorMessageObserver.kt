/*
 * Turns a posted error value into a crash-reporter log line and an on-screen error in the
 * activity, acting only on values not yet consumed.
 */
package de.talrato.c24

import de.talrato.c24.base.crashreporting.logWithDefaults
import de.talrato.c24.base.data.ErrorData
import de.talrato.c24.base.lifecycle.ConsumableValue

class ErrorMessageObserver(
	private val activity: MainActivity,
): (ConsumableValue<ErrorData>) -> Unit {

	override fun invoke(it: ConsumableValue<ErrorData>) {
		if (!it.consumed) {
			// The flag is set before any work, so if the same value object is passed in again it
			// is skipped.
			it.consumed = true
			activity.apply {
				val error = it.value
				crashReporter.logWithDefaults("error observed message = ${error.errorMessage}, code = ${error.errorCode}")

				showError(
					errorCode = error.errorCode,
					errorMessage = error.errorMessage,
					showErrorOverlay = error.isActivityErrorSnackBar,
				)
			}
		}
	}
}
