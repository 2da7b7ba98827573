package de.talrato.c24.account.pages.cash.map.viewModel

import kotlinx.coroutines.delay

/**
 * Resets the pins flag and then waits a short moment
 */
internal class ClearLoadingAfterDelay(
    private val viewModel: CashMapViewModel,
) {
    private val clearLoadingDelay = 50L

    suspend operator fun invoke() {
        viewModel.pinsLiveData.value = false
        // The 50 ms pause comes after the reset, so callers resume only once it is over.
        delay(clearLoadingDelay)
    }
}
