/*
 * Navigation action to a shared account's participants screen; the bundle carries the required
 * account number and a pocket flag defaulting to false.
 */
package de.talrato.c24

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToSharedAccountParticipantsFragment(
  val accountNumber: String,
  val isPocket: Boolean = false,
) : NavDirections {

  override val actionId: Int = R.id.action_navigateToSharedAccountParticipantsFragment

  override val arguments
    get() = bundleOf(
      "accountNumber" to accountNumber,
      "isPocket" to isPocket
    )
}
