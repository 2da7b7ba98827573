/*
 * Starts loading one-click content by calling the injected use case on each invocation, without
 * touching the view model; any result of that call is discarded.
 */
package de.talrato.c24.account.pages.interestCenter.main.viewModel

import de.talrato.c24.base.usecases.oneClick.LoadOneClickContentUseCase
import kotlinx.coroutines.CoroutineScope

internal class OneClickLoadRunner(
  private val oneClickUseCase: LoadOneClickContentUseCase
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(coroutineScope: CoroutineScope) {
    oneClickUseCase.loadOneClickContent()
  }
}
