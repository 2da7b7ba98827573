/*
 * Passes the state, the enabled flag and the click handler unchanged to
 * LoanOverviewBasicTileContent, renaming them to the parameter names it expects.
 */
package de.talrato.c24.loan.pages.overview.composeables

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable

@Composable
fun LoanOverviewHeaderComposable(
    state: LoanOverviewHeaderState,
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onClick: () -> Unit
) {
    LoanOverviewBasicTileContent(
        headerState = state,
        isEnabled = enabled,
        onClick = onClick
    )
}
