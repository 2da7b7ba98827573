/*
 * Opens the help-centre contact bottom sheet for the article id configured for cash barcodes. The
 * scope-taking overload lets the job be passed as a coroutine block.
 */
package de.talrato.c24.account.pages.cash.map.viewModel

import kotlinx.coroutines.CoroutineScope

internal class NavigateToCashListJob(
    private val viewModel: CashMapViewModel,
) : suspend (CoroutineScope) -> Unit {
    suspend operator fun invoke() {
        viewModel.helpCenterNavigationHelper.showContactBottomSheet(
            articleId = viewModel.zendeskData.cashBarCodeArticleId,
        )
    }

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
