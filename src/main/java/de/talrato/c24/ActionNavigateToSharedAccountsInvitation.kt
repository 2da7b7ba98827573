/*
 * Navigation action to the shared-account invitation screen, passing the required account name and
 * number plus a pocket flag that defaults to false.
 */
package de.talrato.c24

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToSharedAccountsInvitation(
  val accountName: String,
  val accountNumber: String,
  val isPocket: Boolean = false,
) : NavDirections {

  override val actionId: Int = R.id.action_navigateToSharedAccountsInvitation

  override val arguments
    get() = bundleOf(
      "accountName" to accountName,
      "accountNumber" to accountNumber,
      "isPocket" to isPocket
    )
}
