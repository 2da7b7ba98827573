/*
 * Handles swipe-to-refresh by logging it and reloading with forceDownload true, unlike the retry
 * and initial loads, which pass false.
 */
package de.talrato.c24.account.pages.interestCenter.main.viewModel

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import kotlinx.coroutines.CoroutineScope

internal class SwipeRefreshHandler(private val viewModel: InterestCenterViewModel) {
  suspend operator fun invoke(coroutineScope: CoroutineScope) {
    viewModel.logInfo("[InterestCenterViewModel] onSwipeToRefreshTriggered")
    viewModel.loadData(forceDownload = true)
  }
}
