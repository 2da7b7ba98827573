/*
 * Navigation action to the add-participants screen of a shared account; account number and name
 * may be null, while back-button and pocket flags default to false, and each read of arguments
 * builds a new bundle.
 */
package de.talrato.c24

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToSharedAccountAddParticipantsFragment(
  val accountNumber: String?,
  val accountName: String?,
  val hasBackButton: Boolean = false,
  val isPocket: Boolean = false,
) : NavDirections {

  override val actionId: Int = R.id.action_navigateToSharedAccountAddParticipantsFragment

  override val arguments
    get() = bundleOf(
      "hasBackButton" to hasBackButton,
      "accountNumber" to accountNumber,
      "accountName" to accountName,
      "isPocket" to isPocket
    )
}
