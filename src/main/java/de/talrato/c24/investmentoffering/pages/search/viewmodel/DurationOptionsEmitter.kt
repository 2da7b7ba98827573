/*
 * Builds the duration-picker dialog from the view model's period options and emits it on the
 * shared events flow; nothing is emitted when there are no options.
 */
package de.talrato.c24.investmentoffering.pages.search.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.data.ChoiceItem
import de.talrato.c24.base.data.SingleChoiceBottomSheetDialogData

class DurationOptionsEmitter(
    private val viewModel: InvestmentOfferingViewModel
) {
    suspend fun emit() {
        val investmentPeriodOptions = viewModel.state.investmentPeriodOptions
        if (investmentPeriodOptions.isNotEmpty()) {
            val title = viewModel.app.getString(R.string.investment_duration_selection_title)
            val items = investmentPeriodOptions.map { period ->
                ChoiceItem(period.name)
            }

            // The preselected position is the first option whose name matches the selected period:
            // options 3M and 6M with 6M selected give 1, and no selection or no match gives -1.
            val selectedValue = viewModel.selectedPeriod.value
            val pos = if (selectedValue != null) {
                investmentPeriodOptions.indexOfFirst { it.name == selectedValue }
            } else -1

            viewModel.sharedEvents.emit(
                SingleChoiceBottomSheetDialogData(
                    title,
                    null,
                    items,
                    false,
                    pos
                )
            )
        }
    }
}
