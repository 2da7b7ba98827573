/*
 * Maps an account plan to a fixed position by its plan type; since it implements (AccountPlan) ->
 * Int?, it can be passed wherever such a function is expected.
 */
package de.talrato.c24.signup.pages.account.plan.viewmodel

import de.talrato.c24.base.data.accountPlan.AccountPlan
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum

/**
 * Action class which maps a Plan to an int position.
 */
internal class PlanToPositionMapper(
  private val viewModel: AccountPlanViewModel,
) : (AccountPlan) -> Int? {

  override fun invoke(accountPlan: AccountPlan): Int? {
    // A plan without a key gets null instead of a position.
    val type = accountPlan.key ?: return null

    return when (type) {
      AccountPlanEnum.C24Smart -> 1
      AccountPlanEnum.C24Plus -> 2
      AccountPlanEnum.C24Max -> 3
      AccountPlanEnum.C24Basis -> 4
    }
  }
}
