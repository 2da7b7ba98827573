package de.talrato.c24.account.pages.accountPlanChange.plans.viewmodel

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import de.talrato.c24.base.enums.LoadingState

internal class ShowSkeletonAction(private val viewModel: AccountPlanChangePlansViewModel2) : suspend (CoroutineScope) -> Unit {
    /**
     * Called from launch blocks with the continuation slot still filled in; it is not used.
     */
    constructor(viewModel: AccountPlanChangePlansViewModel2, @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?) : this(viewModel)

    suspend operator fun invoke() {
        // The skeleton state is set before the refresh starts.
        viewModel.contentState.value = LoadingState.Skeleton
        viewModel.refreshAccounts()
    }

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
