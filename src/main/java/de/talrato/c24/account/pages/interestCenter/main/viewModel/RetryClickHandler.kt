/*
 * Handles a retry tap by logging it and reloading through the view model without forcing a
 * download, the same call the initial load makes.
 */
package de.talrato.c24.account.pages.interestCenter.main.viewModel

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import kotlinx.coroutines.CoroutineScope

internal class RetryClickHandler(private val viewModel: InterestCenterViewModel) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(coroutineScope: CoroutineScope) {
    viewModel.logInfo("[InterestCenterViewModel] onRetryClicked")
    viewModel.loadData(forceDownload = false)
  }
}
