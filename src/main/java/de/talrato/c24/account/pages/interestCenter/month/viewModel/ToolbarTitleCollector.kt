package de.talrato.c24.account.pages.interestCenter.month.viewModel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.interestCenter.data.month.InterestCenterMonthEntity
import java.text.DateFormatSymbols
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector

// Maps each month entity to its toolbar title; emits null when there is no month or it can't be formatted.
class ToolbarTitleCollector(
    private val downstream: FlowCollector<String?>,
    private val viewModel: InterestCenterMonthViewModel
) : FlowCollector<InterestCenterMonthEntity?> {

    override suspend fun emit(value: InterestCenterMonthEntity?) {
        downstream.emit(
            value?.let {
                // A non-numeric month, or one outside 1..12, throws here; runCatching turns that
                // into a null title rather than a crash.
                runCatching {
                    viewModel.textProvider.getFormattedString(
                        R.string.interest_center_month_toolbar_title,
                        DateFormatSymbols(Locale("de", "DE")).months[it.month.toInt() - 1],
                        it.year
                    )
                }.getOrNull()
            }
        )
    }
}
