/*
 * Describes the navigation action to the direct payment screen, packing the account number,
 * back-button flag and optional transfer amount into its argument bundle.
 */
package de.talrato.c24

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToDirectPayment(
  val accountNumber: String,
  val hasBackButton: Boolean = false,
  val transferAmount: String? = null,
) : NavDirections {

  override val actionId: Int = R.id.action_navigateToDirectPayment

  override val arguments
    get() = bundleOf(
      "hasBackButton" to hasBackButton,
      "accountNumber" to accountNumber,
      "transferAmount" to transferAmount
    )
}
