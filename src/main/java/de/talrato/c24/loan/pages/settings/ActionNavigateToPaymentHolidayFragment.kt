/*
 * Describes the navigation action to the payment holiday screen, passing the loan contract UUID.
 */
package de.talrato.c24.loan.pages.settings

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToPaymentHolidayFragment(
  val loanContractUuid: String,
) : NavDirections {
  override val actionId: Int = R.id.action_navigateToPaymentHolidayFragment

  @Suppress("CyclomaticComplexMethod")
  override val arguments: Bundle
    get() {
      // Built anew on each read, holding a single string entry.
      val result = Bundle()
      result.putString("loanContractUuid", this.loanContractUuid)
      return result
    }
}
