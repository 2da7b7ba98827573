/*
 * Navigation directions for the loan settings action; arguments builds a new Bundle on each read,
 * holding the UUID under key loanContractUuid.
 */
package de.talrato.c24.loan

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToLoanSettings(
  val loanContractUuid: String
) : NavDirections {
  override val actionId: Int = R.id.action_navigateToLoanSettings

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("loanContractUuid", this.loanContractUuid)
      return result
    }
}
