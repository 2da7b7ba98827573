/*
 * Builds the loan summary from optional strings and skips each part whose input is null; only the
 * interest-rate row is emitted in every case.
 */
package de.talrato.c24.loan.pages.settings.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountType
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.commonUiCompose.components.accountheader.balanceicon.BalanceIcon
import de.talrato.c24.commonUiCompose.components.accountheader.genericinfo.GenericInfo
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatIntradayPercentageDefault

/**
 * A composable that displays the summary view of a loan account in the settings overview.
 * This tile shows the loan balance, interest rate, and account holder name.
 */
@Composable
fun LoanSummaryTile(
    balance: String?,
    accountHolder: String?,
    interestRate: String?,
    highlighted: Boolean,
    pocketIcon: PocketIconData,
) {
    // A null balance draws no BalanceIcon; otherwise the icon is shown as a Pocket account type,
    // and highlighted is passed through as its enabled flag.
    balance?.let {
        BalanceIcon(
            balance = it,
            label = null,
            type = AccountType.Pocket,
            compact = false,
            enabled = highlighted,
            modifier = Modifier.padding(top = AppTheme.shapes.blockSpacing),
            pocketIconData = pocketIcon,
        )
    }
    // The caption label and the holder name appear together or not at all, because a null holder
    // drops both Text lines.
    accountHolder?.let {
        Text(
            modifier = Modifier.padding(start = AppTheme.shapes.contentPadding, top = AppTheme.shapes.itemSpacing),
            text = stringResource(R.string.loan_detail_account_holder_name),
            style = AppTheme.dimensions.captionStyle,
        )
        Text(
            modifier = Modifier.padding(start = AppTheme.shapes.contentPadding, bottom = AppTheme.shapes.blockSpacing),
            text = it,
            style = AppTheme.dimensions.titleStyle,
        )
    }

    // The rate must parse as a Double. For example, "3.5" becomes 3.5, is formatted with the
    // current context and inserted into the rate text resource. A null rate or text such as "abc"
    // leaves value null, so only the title carries content.
    GenericInfo(
        title = stringResource(id = R.string.loan_overview_header_interest_rate_title),
        value = interestRate?.toDoubleOrNull()
            ?.let { it.formatIntradayPercentageDefault(LocalContext.current) }
            ?.let {
                stringResource(
                    id = R.string.loan_overview_header_interest_rate_text,
                    it,
                )
            },
        valueStyle = AppTheme.dimensions.headerStyle,
    )
}
