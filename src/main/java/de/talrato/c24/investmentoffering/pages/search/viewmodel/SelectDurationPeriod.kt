/*
 * Selects the period at the given index by its name; an out-of-range index leaves the selection
 * unchanged.
 */
package de.talrato.c24.investmentoffering.pages.search.viewmodel

class SelectDurationPeriod(
    private val viewModel: InvestmentOfferingViewModel,
    private val periodIndex: Int
) {
    fun select() {
        viewModel.state.investmentPeriodOptions.getOrNull(periodIndex)?.let {
            viewModel.selectedPeriod.value = it.name
        }
    }
}
