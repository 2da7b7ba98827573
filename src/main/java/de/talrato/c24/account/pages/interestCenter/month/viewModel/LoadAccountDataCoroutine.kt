package de.talrato.c24.account.pages.interestCenter.month.viewModel

import de.talrato.c24.account.pages.interestCenter.month.InterestCenterMonthFragmentArgs
import kotlinx.coroutines.CoroutineScope

class LoadAccountDataCoroutine(
    private val viewModel: InterestCenterMonthViewModel,
    private val monthData: InterestCenterMonthFragmentArgs,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Loads without the refresh indicator, with year and month taken from the fragment arguments.
        viewModel.loadMonth(monthData.year, monthData.month, refresh = false)
    }
}
