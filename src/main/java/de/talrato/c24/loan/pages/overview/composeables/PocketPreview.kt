/*
 * Renders the loan overview info button with a sample header state and a dark-blue piggy-bank
 * pocket icon, wired to the no-op click action.
 */
package de.talrato.c24.loan.pages.overview.composeables

import androidx.compose.runtime.Composable
import de.talrato.c24.base.pockets.data.PocketColor
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.base.pockets.enums.PocketType
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.LoanOverviewInfoButton

val PocketPreview : @Composable () -> Unit = {
    LoanOverviewInfoButton(
        onClick = EmptyAction,
        currencyState = LoanOverviewHeaderState(
            "16011.21",
            "1063.56",
            "1541637.0",
            "12",
            PocketIconData(
                PocketType.Pocket,
                FontAwesomeIcon.PIGGY_BANK.code,
                PocketColor.DarkBlue,
                iconSize = 30
            )
        )
    )
}
