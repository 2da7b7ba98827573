package de.talrato.c24.signup.pages.account.plan.viewmodel

import de.talrato.c24.base.data.accountPlan.AccountPlanAdvantageInfoType
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum

/**
 * Action class which opens the benefits sheet for the given advantage info type and plan.
 */
internal class ShowBenefitsSheetAction(
  private val viewModel: AccountPlanViewModel,
  private val advantageInfoType: AccountPlanAdvantageInfoType,
  private val planType: AccountPlanEnum?,
) {

  operator fun invoke() {
    // With no matching plan, the sheet still opens, but with a null plan id.
    val accountPlanId = viewModel.accountPlans?.firstOrNull { it.key == planType }
    viewModel.navigationDelegate.navigateToAccountPlanBenefitsSheet(advantageInfoType, accountPlanId?.id)
  }
}
