/*
 * Navigation action to the budget detail screen whose arguments Bundle carries budgetId under the
 * "budgetId" key; as a data class, equality compares that id.
 */
package de.talrato.c24.insights.pages.budgets.overview

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

public data class ActionNavigateToBudgetDetailFragment(
  public val budgetId: String
) : NavDirections {
  public override val actionId: Int = R.id.action_navigateToBudgetDetailFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("budgetId", this.budgetId)
      return result
    }
}
