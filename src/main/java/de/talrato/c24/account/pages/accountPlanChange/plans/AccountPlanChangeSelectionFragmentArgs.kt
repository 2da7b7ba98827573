package de.talrato.c24.account.pages.accountPlanChange.plans

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum

/**
 * Navigation arguments for plan selection. Every field has a default, so an empty bundle parses to
 * the default instance.
 */
public data class AccountPlanChangeSelectionFragmentArgs(
  public val upcomingDowngradePlan: AccountPlanEnum? = null,
  public val preselectedPlan: AccountPlanEnum? = null,
  public val showBackButton: Boolean = true,
  public val promoDate: String? = null
) : NavArgs {
  public companion object {
    /**
     * Static for Java callers. It delegates to PlanSelectionArgsParser.
     */
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AccountPlanChangeSelectionFragmentArgs =
        PlanSelectionArgsParser.fromBundle(bundle)
  }
}

/**
 * The name the plan selection view model and the profile deep link use for these arguments.
 */
typealias PlanSelectionFragmentArgs = AccountPlanChangeSelectionFragmentArgs
