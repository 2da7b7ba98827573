package de.talrato.c24.pages.more.viewmodel

import de.talrato.c24.base.data.accountPlan.AccountPlanEnum

/** Loads the C24 Max account plan. */
private suspend fun MoreTabViewModel.c24MaxPlanCoroutine() {
  // Always requests the same fixed plan; no other plan is loaded here.
  accountPlanChangeHandler.loadAccountPlan(AccountPlanEnum.C24Max)
}
