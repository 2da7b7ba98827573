/*
 * Pairs one-click content with a bank account: only when both are non-null it writes them as a
 * OneClickContentState into the view model's errorState and returns Unit; if either is null
 * nothing is written and null is returned, so a caller can tell whether state was set.
 */
package de.talrato.c24.account.pages.interestCenter.main.viewModel

import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.data.content.oneClick.OneClickContentEntity

internal class OneClickStateCollector(
  private val viewModel: InterestCenterViewModel
) : suspend (OneClickContentEntity?, BankAccount?) -> Unit? {
  @Suppress("ReturnCount")
  override suspend operator fun invoke(oneClickInfo: OneClickContentEntity?, account: BankAccount?): Unit? {
    if (oneClickInfo != null && account != null) {
      viewModel.errorState.value = OneClickContentState(oneClickInfo, account)
      return Unit
    }
    return null
  }
}
