/*
 * Describes the navigation action to the change pay day screen, carrying the loan contract UUID as
 * its only argument.
 */
package de.talrato.c24.loan.pages.settings

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToChangePayDayFragment(
  val loanContractUuid: String,
) : NavDirections {
  override val actionId: Int = R.id.action_navigateToChangePayDayFragment

  @Suppress("CyclomaticComplexMethod")
  override val arguments: Bundle
    get() {
      // A new Bundle is built on every read of arguments.
      val result = Bundle()
      result.putString("loanContractUuid", this.loanContractUuid)
      return result
    }
}
