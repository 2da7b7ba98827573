package de.talrato.c24.account.pages.accountPlanChange.plans.viewmodel

import de.talrato.c24.base.enums.LoadingState

internal class ShowSkeletonAction(private val viewModel: AccountPlanChangePlansViewModel2) {
    suspend operator fun invoke() {
        // The skeleton state is set before the refresh starts.
        viewModel.contentState.value = LoadingState.Skeleton
        viewModel.refreshAccounts()
    }
}
