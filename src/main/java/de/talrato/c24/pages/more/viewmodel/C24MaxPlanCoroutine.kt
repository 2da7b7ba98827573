package de.talrato.c24.pages.more.viewmodel

import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import kotlinx.coroutines.CoroutineScope

/** Loads the C24 Max account plan. */
private suspend fun MoreTabViewModel.c24MaxPlanCoroutine() {
  // Always requests the same fixed plan; no other plan is loaded here.
  accountPlanChangeHandler.loadAccountPlan(AccountPlanEnum.C24Max)
}

/**
 * Loads the C24 Max account plan, as the job the more-information dialog's details action starts.
 */
class C24MaxPlanCoroutine(private val viewModel: MoreTabViewModel) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = viewModel.c24MaxPlanCoroutine()
}
