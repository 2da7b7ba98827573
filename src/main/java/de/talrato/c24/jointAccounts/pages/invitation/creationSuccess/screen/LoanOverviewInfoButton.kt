package de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.loan.pages.overview.composeables.LoanOverviewBasicTileContent
import de.talrato.c24.loan.pages.overview.composeables.LoanOverviewHeaderState

/**
 * The loan overview's header tile: remaining debt, repayment progress and interest rate, with the
 * info button that runs [onClick]. The amounts are hidden while [isDiscreetModeEnabled] is set.
 */
@Composable
fun LoanOverviewInfoButton(
    currencyState: LoanOverviewHeaderState,
    isDiscreetModeEnabled: Boolean = false,
    onClick: () -> Unit,
) {
    LoanOverviewBasicTileContent(
        headerState = currencyState,
        isEnabled = isDiscreetModeEnabled,
        onClick = onClick,
    )
}
