package de.talrato.c24.account.pages.pockets.pocketCreation.confirmation.pocketInterest.viewModel

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import de.talrato.c24.base.navigation.showContactBottomSheet

/**
 * Opens the contact bottom sheet with zendeskData's contact reason. No back navigation happens
 * here.
 */
internal fun PocketInterestViewModel.navigateBack() {
    showContactBottomSheet(
        helpCenterNavigationHelper,
        zendeskData.contactReason,
    )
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
