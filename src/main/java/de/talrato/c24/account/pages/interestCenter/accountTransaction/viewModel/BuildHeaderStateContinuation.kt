/*
 * Maps an optional InterestCenterAccount to the header state and returns null when no account is
 * given. The received-taxes string is parsed and negated. A stored negative tax therefore shows as
 * a positive, signed amount with a success-coloured chip. A zero or unparsable value drops the tax
 * text entirely.
 */
package de.talrato.c24.account.pages.interestCenter.accountTransaction.viewModel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.interestCenter.data.month.InterestCenterAccount
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrency
import de.talrato.c24.base.data.AmountSign
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

class BuildHeaderStateContinuation {
    operator fun invoke(
        blurEnabled: Boolean,
        account: InterestCenterAccount?
    ): InterestCenterAccountTransactionHeaderState? {
        val account = account
        if (account == null) return null

        val taxes = account.interestReceivedTaxes?.toDoubleOrNull()
        // Example: "-5.0" becomes 5.0, gets a plus sign and the successSecondary chip. "3.0"
        // becomes -3.0, with no sign and the supportInfo chip. "0" becomes null.
        val taxesDouble = taxes?.times(-1)?.takeIf { it != 0.0 }
        val formattedTaxes = taxesDouble?.let {
            val amountSign = it.takeIf { it > 0 }?.let { AmountSign.POSITIVE }
            it.formatCurrency(sign = amountSign)
        }
        val chipColor = if (taxesDouble == null || taxesDouble <= 0) {
            R.color.supportInfo // default color for chip
        } else {
            R.color.successSecondary
        }
        return InterestCenterAccountTransactionHeaderState(
            accountName = account.accountName,
            iconKey = account.iconKey ?: FontAwesomeIcon.PIGGY_BANK.code,
            iconColor = account.iconColor,
            iconUrl = account.iconUrl,
            accountType = account.accountType,
            interestReceivedGross = (
                account.interestReceivedGross?.toDoubleOrNull() ?: 0.0
            ).formatCurrency(),
            interestReceivedTaxes = formattedTaxes,
            chipColor = chipColor,
            blurEnabled
        )
    }
}
