/*
 * Describes the navigation action that starts a special repayment for the loan contract given by
 * its UUID.
 */
package de.talrato.c24.loan.pages.settings

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToStartSpecialRepayment(
  val loanContractUuid: String,
) : NavDirections {
  override val actionId: Int = R.id.action_navigateToStartSpecialRepayment

  @Suppress("CyclomaticComplexMethod")
  override val arguments: Bundle
    get() {
      // A new Bundle is built on every read of arguments.
      val result = Bundle()
      result.putString("loanContractUuid", this.loanContractUuid)
      return result
    }
}
