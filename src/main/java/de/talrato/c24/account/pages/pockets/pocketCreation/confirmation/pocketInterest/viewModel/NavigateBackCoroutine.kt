/*
 * navigateBack shows the help center's contact bottom sheet, and NavigateBackCoroutine wraps that
 * call as a suspend (CoroutineScope) block for a launched job.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.confirmation.pocketInterest.viewModel

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope


internal fun PocketInterestViewModel.navigateBack() {
    helpCenterNavigationHelper.showContactBottomSheet()
}

/**
 * Runs [navigateBack] as the block of a launched job.
 */
internal class NavigateBackCoroutine(
    private val viewModel: PocketInterestViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.navigateBack()
    }
}
