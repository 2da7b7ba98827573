/*
 * Assigns a month entity to the view model's monthData value, which OnAccountClickedCoroutine
 * reads to find the tapped account.
 */
package de.talrato.c24.account.pages.interestCenter.month.viewModel

import de.talrato.c24.account.pages.interestCenter.data.month.InterestCenterMonthEntity

class SetMonthDataCoroutine(
    private val viewModel: InterestCenterMonthViewModel,
) : suspend (InterestCenterMonthEntity) -> Unit {
    override suspend operator fun invoke(monthData: InterestCenterMonthEntity) {
        viewModel.monthData.value = monthData
    }
}
