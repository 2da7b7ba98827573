/*
 * Pushes each received item list into the view model's itemsFlow, replacing the previous value
 * rather than merging with it.
 */
package de.talrato.c24.account.pages.interestCenter.main.viewModel

import de.talrato.c24.account.pages.interestCenter.data.overview.InterestCenterEntity

internal class OverviewsStateCollector(
  private val viewModel: InterestCenterViewModel
) : suspend (List<Any>) -> Unit {
  override suspend operator fun invoke(years: List<Any>) {
    viewModel.itemsFlow.value = years
  }
}
