/*
 * Requests cash conditions from the repository when the amount view model is created.
 * OnCreateCoroutine is a suspend block that ignores its scope and continuation and only calls
 * loadCashData.
 */
package de.talrato.c24.account.pages.cash.barcodeCreation.amount.viewModel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun CashAmountViewModel.loadCashData() {
    cashRepository.requestConditions()
}

/**
 * Runs [loadCashData] as the block launched in onCreate.
 */
internal class OnCreateCoroutine(
    private val viewModel: CashAmountViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadCashData()
    }
}
