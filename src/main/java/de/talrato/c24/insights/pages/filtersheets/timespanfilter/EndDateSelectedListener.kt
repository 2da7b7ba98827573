/*
 * Shows a picked end date in the custom range's end field, formatted with dots, and then records
 * it in the view model as the end bound.
 */
package de.talrato.c24.insights.pages.filtersheets.timespanfilter

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatDateDotted
import de.talrato.c24.base.data.search.DateBoundType
import de.talrato.c24.insights.databinding.TimeRangeFilterBinding
import java.util.Date

internal class EndDateSelectedListener(
    private val binding: TimeRangeFilterBinding,
    private val fragment: TimeSpanFilterSheetFragment

) : (Date) -> Unit {

    override fun invoke(endDate: Date) {
        binding.customTimeRangeView.endDate.setText(endDate.formatDateDotted())
        // The field text is set before the view model is told, so the label is already updated
        // when observers react to the new bound.
        fragment.viewModel.setDate(endDate, DateBoundType.EndDate)
    }

}
