/*
 * Fills the view model's resultLiveData with the free-usage text for the current cash type, or
 * with null when there is none. Deposits get a plural string built from the remaining free usages
 * and the current year. Withdrawals get text formatted from the synced account.
 */
package de.talrato.c24.account.pages.cash.typeSelection.viewModel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.cash.data.database.CashConditionsEntity
import de.talrato.c24.account.pages.cash.typeSelection.CashTypeInformation
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatWithdrawalInfo
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.nullIfBlank
import de.talrato.c24.base.data.cash.CashType
import java.util.Calendar

class LoadDepositInfoText(
    private val viewModel: CashTypeSelectionPagerViewModel,
    private val information: CashTypeInformation,
    private val cashData: CashConditionsEntity
) {

    suspend operator fun invoke() {
        val freeUsageText = viewModel.resultLiveData
        val context = viewModel.getApp().resources

        // A max of zero means there are no free usages, so that case falls through to null.
        // Example: max 5 and current 2 give 3, which is used both as the plural quantity and as
        // the first format argument, with the year as the second.
        if (information.type == CashType.PayIn && cashData.payIn.freeUsages.max > 0) {
            val remainingUsages = cashData.payIn.freeUsages.max - cashData.payIn.freeUsages.current
            val quantityStringID = R.plurals.account_deposit_information_template
            val totalUsages = cashData.payIn.freeUsages.max - cashData.payIn.freeUsages.current
            val currentYear = viewModel.calendarProvider.getCurrentDate().get(Calendar.YEAR)
            freeUsageText.value = context.getQuantityString(
                quantityStringID,
                remainingUsages,
                totalUsages,
                currentYear
            )
        } else if (information.type == CashType.PayOut && cashData.payOut.freeUsages.max > 0) {
            // A null account or a formatted text that nullIfBlank rejects ends as null.
            val account = viewModel.bankAccountRepository.syncAccounts()

            freeUsageText.value = (
                account?.formatWithdrawalInfo(viewModel.getApp())
            ).nullIfBlank()
        } else {
            freeUsageText.value = null
        }
    }
}
