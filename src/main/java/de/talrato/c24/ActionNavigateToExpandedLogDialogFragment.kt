/*
 * Navigation action that opens the expanded log dialog, handing over the required log identifier
 * as the logId bundle argument.
 */
package de.talrato.c24

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToExpandedLogDialogFragment(val logId: String) : NavDirections {

  override val actionId: Int = R.id.action_navigateToExpandedLogDialogFragment

  override val arguments
    get() = bundleOf(
      "logId" to logId
    )
}
