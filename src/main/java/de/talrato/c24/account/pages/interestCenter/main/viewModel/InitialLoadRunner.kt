/*
 * Starts the first interest center load through the view model with forceDownload false, unlike
 * swipe refresh, which forces it.
 */
package de.talrato.c24.account.pages.interestCenter.main.viewModel

import kotlinx.coroutines.CoroutineScope

internal class InitialLoadRunner(private val viewModel: InterestCenterViewModel) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(coroutineScope: CoroutineScope) {
    viewModel.loadData(forceDownload = false)
  }
}
