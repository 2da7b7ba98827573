/*
 * Navigation direction that passes one account number to the balance alarm amount destination.
 */
package de.talrato.c24.account

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

public data class ActionNavigateToBalanceAlarmAmountFragment(
  public val accountNumber: String
) : NavDirections {
  override val actionId: Int = R.id.action_navigateToBalanceAlarmAmountFragment

  override val arguments: Bundle
    get() {
      // Each read of arguments builds a new Bundle, so callers never share or mutate one instance.
      val result = Bundle()
      result.putString("accountNumber", this.accountNumber)
      return result
    }
}
