package de.talrato.c24.account.pages.interestCenter.month.viewModel

import de.talrato.c24.account.pages.interestCenter.month.InterestCenterMonthFragmentArgs
import kotlinx.coroutines.CoroutineScope

class LoadAccountDataCoroutine(
    private val viewModel: InterestCenterMonthViewModel,
    private val monthData: InterestCenterMonthFragmentArgs,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Passes shouldFetch = false, with month and year taken from the fragment arguments.
        viewModel.loadMonth(monthData.month, monthData.year, shouldFetch = false)
    }
}
