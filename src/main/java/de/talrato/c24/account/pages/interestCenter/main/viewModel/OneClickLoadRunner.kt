package de.talrato.c24.account.pages.interestCenter.main.viewModel

import de.talrato.c24.base.usecases.oneClick.LoadOneClickContentUseCase
import kotlinx.coroutines.CoroutineScope

internal class OneClickLoadRunner(
  private val oneClickUseCase: LoadOneClickContentUseCase
) {
  /**
   * Only starts loading; nothing is returned or published here.
   */
  suspend operator fun invoke(coroutineScope: CoroutineScope) {
    oneClickUseCase.loadOneClickContent()
  }
}
