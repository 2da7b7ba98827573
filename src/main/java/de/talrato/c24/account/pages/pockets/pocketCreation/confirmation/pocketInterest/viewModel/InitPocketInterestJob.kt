package de.talrato.c24.account.pages.pockets.pocketCreation.confirmation.pocketInterest.viewModel

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope

/**
 * The first load of the screen: loads the interest data while the loading flag is set.
 */
internal class InitPocketInterestJob(
    private val bundle: Bundle,
    private val viewModel: PocketInterestViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setLoadingFlag(true)
        try {
            viewModel.loadInterestData(bundle)
        } finally {
            viewModel.setLoadingFlag(false)
        }
    }
}
