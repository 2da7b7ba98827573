/*
 * Draws a loan summary tile from a LoanOverviewHeaderState: a header row with the pocket icon, the
 * remaining amount and an info button, then a progress bar, a row with the paid amount and the
 * loan amount, and finally an interest rate line. Every amount arrives as a string and is
 * formatted here with the shared context. isEnabled sets whether the rolling number animates and
 * is passed to the progress bar and both amount components, while onClick is wired only to the
 * info button.
 */
package de.talrato.c24.loan.pages.overview.composeables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.talrato.c24.base.navigation.NeutralAmount
import de.talrato.c24.commonUiCompose.components.buttons.rollingNumber
import de.talrato.c24.commonUiCompose.components.progressbar.ProgressBar
import de.talrato.c24.commonUiCompose.components.progressbar.ProgressBarData
import de.talrato.c24.commonUiCompose.components.pocketIcon.PocketIcon
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatAmountOrFallback
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrencyAmount
import de.talrato.c24.commonUiCompose.components.accountheader.genericinfo.GenericInfo
import de.c24.bankapp.R

@Composable
fun LoanOverviewBasicTileContent(
    headerState: LoanOverviewHeaderState,
    isEnabled: Boolean,
    onClick: () -> Unit
) {
    // Read once and passed to every formatAmountOrFallback call and to the interest rate
    // formatting, so all of them use the same context.
    val context = LocalContext.current

    Column {
        Row(
            modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            PocketIcon(
                pocketIconData = headerState.pocketIconData,
                modifier = Modifier.size(44.dp)
            )
            Column {
                // Animation follows isEnabled, so the rolling digits animate only while the tile
                // is enabled.
                rollingNumber(
                    text = formatAmountOrFallback(context, headerState.remainingAmount, false),
                    modifier = Modifier.padding(start = 16.dp),
                    textStyle = AppTheme.typography.amountLarge,
                    animated = isEnabled
                )
                Text(
                    text = stringResource(R.string.remaining_debt_text),
                    modifier = Modifier.padding(start = 16.dp, top = 4.dp),
                    style = AppTheme.typography.bodyBaseStandard.copy(color = AppTheme.colors.secondaryText)
                )
            }

            // The weighted spacer takes all leftover width in the row, which pushes the info
            // button to the right edge.
            Spacer(modifier = Modifier.weight(1f))

            IconButton(
                onClick = onClick,
                modifier = Modifier.size(24.dp).align(Alignment.CenterVertically)
            ) {
                Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
            }
        }

        // A null progress falls back to 0.0, and the maximum is fixed at 100.0, so progress is
        // read as a percentage: a progress of 42 is passed as 42.0 of 100.0.
        ProgressBar(
            accountSavingsTargetData = ProgressBarData(R.color.primary, headerState.pocketIconData.progress?.toDouble() ?: 0.0, 100.0),
            modifier = Modifier.padding(horizontal = AppTheme.spacing.horizontalPadding),
            enabled = isEnabled
        )

        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = AppTheme.spacing.horizontalPadding, vertical = 4.dp)
        ) {
            NeutralAmount(
                text = formatAmountOrFallback(context, headerState.paidAmount, false),
                style = AppTheme.typography.headline4,
                color = AppTheme.colors.secondaryText,
                isEnabled = isEnabled
            )
            Text(
                text = stringResource(R.string.paid_amount_text),
                modifier = Modifier.padding(start = 4.dp),
                color = AppTheme.colors.secondaryText,
                style = AppTheme.typography.headline4
            )

            // This spacer leaves the paid amount and its label on the left and pushes the loan
            // amount to the right end of the row.
            Spacer(modifier = Modifier.weight(1f))

            NeutralAmount(
                text = formatAmountOrFallback(context, headerState.loanAmount, false),
                style = AppTheme.typography.headline4,
                color = AppTheme.colors.secondaryText,
                isEnabled = isEnabled
            )
        }

        // Together with GenericInfo's 8dp top padding, this spacer leaves 16dp between the amount
        // row and the interest rate line.
        Spacer(modifier = Modifier.height(8.dp))
        val interestRateTitle = stringResource(R.string.loan_overview_header_interest_rate_title)
        // The interest rate string must parse as a Kotlin double. A value such as "3,5" or an
        // empty string gives null, and in that case the formatting step is skipped.
        val formattedInterestRate = headerState.interestRate.toDoubleOrNull()?.formatCurrencyAmount(context)

        GenericInfo(
            title = interestRateTitle,
            value = formattedInterestRate?.let {
                // The formatted rate is placed into the resource template only when parsing
                // succeeded; otherwise GenericInfo receives a null value next to its title.
                stringResource(R.string.loan_overview_header_interest_rate_text, it)
            },
            modifier = Modifier.padding(top = 8.dp, bottom = 8.dp)
        )
    }
}
