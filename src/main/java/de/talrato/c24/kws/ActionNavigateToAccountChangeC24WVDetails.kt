/*
 * Navigation action to the details destination that packs a process id and a multiple-processes
 * flag into its arguments.
 */
package de.talrato.c24.kws

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToAccountChangeC24WVDetails(
  val processId: String,
  val hasMultipleProcesses: Boolean = false,
) : NavDirections {
  override val actionId: Int = R.id.action_navigateToAccountChangeC24WVDetails

  override val arguments: Bundle
    get() {
      // A fresh Bundle is built on every read, keyed by the argument names.
      val result = Bundle()
      result.putString("processId", this.processId)
      result.putBoolean("hasMultipleProcesses", this.hasMultipleProcesses)
      return result
    }
}
