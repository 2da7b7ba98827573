package de.talrato.c24.account.pages.interestCenter.month.dataManager

import de.c24.bankapp.R
import de.talrato.c24.account.pages.interestCenter.data.month.InterestCenterMonthEntity
import de.talrato.c24.account.pages.interestCenter.month.adapter.AccountData
import de.talrato.c24.account.pages.interestCenter.month.adapter.HeaderData
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.applyCornerTypes
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrency
import de.talrato.c24.base.data.AmountSign
import de.talrato.c24.base.delegates.ErrorTileFactory
import de.talrato.c24.base.delegates.listEmpty.ListEmptyData
import de.talrato.c24.base.delegates.transactions.SectionHeaderData
import de.talrato.c24.base.pockets.data.PocketColor
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

class InterestCenterMonthListBuilder(
    val textProvider: PluralStringResources
) : ErrorTileFactory(textProvider) {

    companion object {

        /**
         * Appends one HeaderData. Gross and net fall back to 0.0. Each tax amount is negated and
         * stored as a string again, so "12.5" becomes "-12.5"; a null or non-numeric amount keeps
         * its original string.
         */
        fun addSummaryItems(
            items: ArrayList<Any>,
            monthData: InterestCenterMonthEntity,
            blurEnabled: Boolean
        ) {
            items.add(
                HeaderData(
                    interestReceivedGross = formatCurrency(monthData.interestReceivedGross?.toDoubleOrNull() ?: 0.0),
                    interestReceivedNet = formatCurrency(monthData.interestReceivedNet?.toDoubleOrNull() ?: 0.0),
                    taxes = monthData.taxes.map { tax ->
                        val amount = tax.amount?.toDoubleOrNull()

                        // Zero keeps its original string, because negating 0.0 would give "-0.0".
                        val newValue = if (amount == 0.0 || amount == null) {
                            tax.amount
                        } else {
                            (amount * -1).toString()
                        }

                        tax.copy(amount = newValue)
                    },
                    blurEnabled = blurEnabled
                )
            )
        }
    }

    /**
     * Appends the section header even when there are no accounts, then one row per account in
     * source order.
     */
    fun addAccountItems(items: ArrayList<Any>, monthData: InterestCenterMonthEntity, blurEnabled: Boolean) {
        items.add(
            SectionHeaderData(
                title = textProvider.getString(R.string.interest_center_month_section_header),
                marginTopDp = 26,
                marginBottomDp = 16,
            )
        )
        val accountData = monthData.accounts.mapTo(ArrayList<AccountData>()) { account ->
            val amount = account.interestReceivedTaxes?.toDoubleOrNull()
            // The withheld tax is negated, so "-3.2" gives 3.2, which is shown with a positive
            // sign, while "3.2" gives -3.2 and no sign is passed.
            val flippedAmount = amount?.times(-1)

            // A zero result gives null text, the same as a missing amount.
            val taxDeducted = flippedAmount.takeIf { flippedAmount != 0.0 }?.let {
                val sign = if (it > 0) AmountSign.POSITIVE else null

                formatCurrency(it, sign = sign)
            }
            // Only an amount above zero gets the success color; zero, negative and missing amounts
            // get the info color.
            val taxDeductedColor = if (flippedAmount != null && flippedAmount > 0) {
                R.color.successSecondary
            } else {
                R.color.supportInfo
            }

            AccountData(
                accountNumber = account.accountNumber,
                accountName = account.accountName,
                pocketIconData = PocketIconData(
                    icon = account.iconKey ?: FontAwesomeIcon.PIGGY_BANK.code,
                    color = account.iconColor ?: PocketColor.DarkBlue
                ),
                iconUrl = account.iconUrl,
                accountType = account.accountType,
                interestReceivedGross = formatCurrency(account.interestReceivedGross?.toDoubleOrNull() ?: 0.0),
                interestTax = taxDeducted,
                chipColor = taxDeductedColor,
                blurEnabled = blurEnabled
            )
        }
        // Runs before addAll, so it works on the account rows alone and not on header rows already
        // in items.
        accountData.applyCornerTypes()
        items.addAll(accountData)
        if (monthData.accounts.isEmpty()) {
            items.add(
                ListEmptyData(
                    emptyText = textProvider.getString(R.string.interest_center_month_empty_text)
                )
            )
        }
    }
}
