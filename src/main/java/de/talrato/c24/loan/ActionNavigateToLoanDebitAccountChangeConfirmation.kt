/*
 * Navigation directions for the debit-account-change confirmation action, carrying the loan
 * contract UUID and a boolean flag that defaults to false.
 */
package de.talrato.c24.loan

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToLoanDebitAccountChangeConfirmation(
  val loanContractUuid: String,
  val isNavigateFromDebitAccountChange: Boolean = false
) : NavDirections {
  override val actionId: Int = R.id.action_navigateToLoanDebitAccountChangeConfirmation

  /**
   * Builds a new Bundle on every read, using keys spelled exactly like the two property names.
   */
  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("loanContractUuid", this.loanContractUuid)
      result.putBoolean("isNavigateFromDebitAccountChange", this.isNavigateFromDebitAccountChange)
      return result
    }
}
