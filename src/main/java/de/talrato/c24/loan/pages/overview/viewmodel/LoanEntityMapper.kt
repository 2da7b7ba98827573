/*
 * Builds the loan overview screen state from one stored loan entity and publishes it in one
 * update. It first derives the header figures, the formatted bottom-sheet amounts, a fixed
 * quick-action list, two counted titles and two numbered repayment lists. It then copies them all
 * into the view model's state together.
 */
package de.talrato.c24.loan.pages.overview.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatAmountOrFallback
import de.talrato.c24.loan.composeables.LoanAction
import de.talrato.c24.loan.composeables.LoanQuickActionState
import de.talrato.c24.loan.data.database.LoanEntity
import de.talrato.c24.loan.data.response.RepaymentType
import de.talrato.c24.loan.pages.overview.composeables.LoanOverviewHeaderState
import de.talrato.c24.loan.pages.overview.composeables.LoanOverviewInfoBottomSheetData
import kotlinx.coroutines.flow.update

class LoanEntityMapper(private val entity: LoanEntity, private val viewModel: LoanOverviewViewModel) {
    fun map() {
        val application = viewModel.app

        val loanHeaderData = LoanOverviewHeaderState(
            loanAmount = entity.initialLoanAmount,
            paidAmount = entity.paidAmount,
            remainingAmount = entity.remainingAmount,
            interestRate = entity.effectiveInterestRate,
            pocketIconData = entity.toPocketIconData(),
        )

        // Amounts become display strings here through formatAmountOrFallback, with the app as
        // context, while the header keeps the raw values.
        val loanDetailsData = LoanOverviewInfoBottomSheetData(
            remainingDebtAmountWithCurrency = entity.remainingAmount.formatAmountOrFallback(application),
            insurancePremiumAmountWithCurrency = entity.insurance.amount.formatAmountOrFallback(application),
            loanAmountWithCurrency = entity.initialLoanAmount.formatAmountOrFallback(application),
        )

        val quickActionsState = LoanQuickActionState(
            quickActions = listOf(
                LoanAction.Document,
                LoanAction.Details,
                LoanAction.Settings,
            ),
        )

        val currentInstallments = entity.upcomingRepayments
        val upcomingInstallments = entity.repaymentsHistory

        // The pending count skips Grace repayments. For example, five entries with one of type
        // Grace give a title count of 4, although all five appear in the pending list.
        val installmentPendingListTitle =
            viewModel.textProvider.getFormattedString(
                de.c24.bankapp.R.string.loan_overview_pending_title_with_count,
                currentInstallments.filter { it.type != RepaymentType.Grace }.size.toString(),
            )
        val historyListTitle =
            viewModel.textProvider.getFormattedString(
                de.c24.bankapp.R.string.loan_overview_history_with_count_title,
                upcomingInstallments.size.toString(),
            )

        // History is numbered from its size downward. With three history entries, the sorted items
        // get 3, 2 and 1, so the first sorted entry carries the highest number.
        val installmentHistoryList = upcomingInstallments.sortedWith(
            RepaymentDateDescendingComparator(),
        ).mapIndexed { i, repayment ->
            with(viewModel) { repayment.toRepaymentItem(upcomingInstallments.size - i) }
        }

        val installmentPendingList = currentInstallments.sortedWith(
            RepaymentDateAscendingComparator(),
        ).mapIndexed { i, repayment ->
            with(viewModel) {
                // Pending numbers continue after the history. With three history entries, the
                // sorted pending items get 4, 5, 6 and so on.
                repayment.toRepaymentItem(upcomingInstallments.size + i + 1)
            }
        }

        // All derived fields go in through one copy inside update, so collectors never see a
        // half-filled state, and the other fields keep their current values.
        viewModel.uiState.update { current ->
            current.copy(
                title = entity.name,
                loanOverviewHeaderState = loanHeaderData,
                loanOverviewInfoBottomSheetData = loanDetailsData,
                quickActions = quickActionsState,
                installmentHistoryListTitle = historyListTitle,
                installmentPendingListTitle = installmentPendingListTitle,
                installmentHistoryList = installmentHistoryList,
                installmentPendingList = installmentPendingList,
            )
        }
    }
}
