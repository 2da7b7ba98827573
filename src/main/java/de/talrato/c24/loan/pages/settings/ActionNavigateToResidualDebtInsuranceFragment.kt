/*
 * Describes the navigation action to the residual debt insurance screen, carrying the loan
 * contract UUID.
 */
package de.talrato.c24.loan.pages.settings

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToResidualDebtInsuranceFragment(
  val loanContractUuid: String,
) : NavDirections {
  override val actionId: Int = R.id.action_navigateToResidualDebtInsuranceFragment

  @Suppress("CyclomaticComplexMethod")
  override val arguments: Bundle
    get() {
      // Each read of arguments builds a new Bundle.
      val result = Bundle()
      result.putString("loanContractUuid", this.loanContractUuid)
      return result
    }
}
