/*
 * Handles a one-shot network error event. The first call marks the value consumed and shows the
 * localized network error message on the activity. Later calls with the same value do nothing.
 */
package de.talrato.c24

import de.c24.bankapp.R
import de.talrato.c24.base.lifecycle.ConsumableValue

class NetworkErrorToastLambda(
  val activity: MainActivity,
) : (ConsumableValue<Unit>) -> Unit {
  override fun invoke(it: ConsumableValue<Unit>) {
    if (!it.consumed) {
      it.consumed = true
      @Suppress("UNUSED_VARIABLE")
      val unusedVar: Unit = it.value
      val errorMessage = activity.getString(R.string.network_error)
      MainActivity.showErrorMessage(
        activity = activity,
        errorMessage = errorMessage,
      )
    }
  }
}
