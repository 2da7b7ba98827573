/*
 * Navigates up from the cash amount screen by calling popBackStackTo with no arguments.
 * NavigateUpCoroutine wraps that call as a suspend block and ignores its scope and unused
 * continuation parameter.
 */
package de.talrato.c24.account.pages.cash.barcodeCreation.amount.viewModel

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import de.talrato.c24.base.navigation.popBackStackTo
internal suspend fun CashAmountViewModel.navigateUp() {
    navigationDelegate.popBackStackTo()
}

/**
 * Runs [navigateUp] as the block of a launched job.
 */
internal class NavigateUpCoroutine(
    private val viewModel: CashAmountViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.navigateUp()
    }
}
