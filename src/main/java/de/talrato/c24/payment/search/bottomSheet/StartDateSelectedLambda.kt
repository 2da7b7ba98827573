/*
 * Callback for a chosen start date. It writes the date, formatted with dots, into the start field
 * and passes the same date to the view model as the start bound.
 */
package de.talrato.c24.payment.search.bottomSheet

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatDateDotted
import de.talrato.c24.base.data.search.DateBoundType
import de.talrato.c24.base.databinding.TransactionFilterBinding
import java.util.Date

internal class StartDateSelectedLambda(
    private val binding: TransactionFilterBinding,
    private val fragment: TransactionFilterBottomSheetFragment
) : (Date) -> Unit {
    override fun invoke(date: Date) {
        binding.customTimeRangeView.startDate.setText(date.formatDateDotted())
        fragment.viewModel.updateDate(date, DateBoundType.StartDate)
    }
}
