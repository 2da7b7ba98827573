/*
 * Maps the loan summary fields onto PocketSettingsItem: the account-number argument becomes the
 * title, the balance the subtitle and the interest rate the description, while the icon and
 * discreet mode pass straight through.
 */
package de.talrato.c24.loan.pages.settings.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.PocketSettingsItem

@Composable
fun LoanSummaryHeader(
    loanIcon: PocketIconData?,
    loanAccountNumber: String?,
    loanBalance: String?,
    loanInterestRate: String?,
    isDiscreetMode: Boolean,
) {
    PocketSettingsItem(
        icon = loanIcon,
        title = loanAccountNumber,
        subtitle = loanBalance,
        description = loanInterestRate,
        isDiscreetMode = isDiscreetMode,
    )
}
