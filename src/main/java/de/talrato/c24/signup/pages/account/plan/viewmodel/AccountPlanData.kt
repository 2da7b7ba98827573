package de.talrato.c24.signup.pages.account.plan.viewmodel

import de.talrato.c24.base.data.accountPlan.AccountPlan
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.base.data.signup.PromoCodeResponse

/**
 * Only the plan list is required; promo code and preselected plan default to null when absent.
 */
@Suppress("UndocumentedPublicClass")
internal data class AccountPlanData(
  val selectableAccountPlans: List<AccountPlan>,
  val promoCode: PromoCodeResponse? = null,
  val preselectedPlan: AccountPlanEnum? = null
) {
  /** The plans to show, under the name the view model reads. */
  val accountPlans: List<AccountPlan> get() = selectableAccountPlans

  /** The promo code the cards are priced with. */
  val promoCodeResponse: PromoCodeResponse? get() = promoCode
}
