/*
 * Describes navigation along action_navigateToDowngradeSuccess. The arguments getter builds a new
 * Bundle on each read, holding the newAccountPlan and dateOfChange strings under keys named after
 * the fields.
 */
package de.talrato.c24.account.pages.accountPlanChange.overview

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

public data class ActionNavigateToDowngradeSuccess(
  public val newAccountPlan: String,
  public val dateOfChange: String,
) : NavDirections {
  override public val actionId: Int = R.id.action_navigateToDowngradeSuccess

  public override val arguments: Bundle get() {
    val result = Bundle()
    result.putString("newAccountPlan", this.newAccountPlan)
    result.putString("dateOfChange", this.dateOfChange)
    return result
  }
}
