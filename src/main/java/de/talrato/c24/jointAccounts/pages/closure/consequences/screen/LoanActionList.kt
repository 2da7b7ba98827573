/*
 * Lays out a loan's quick actions as a single row. Each entry of state.quickActions is mapped to a
 * title resource and an icon, then drawn as a QuickAction. Its click handler is built from both
 * the callback and that action, so a tap reports which action was chosen. Tiles keep the list's
 * order, and an empty list leaves an empty row.
 */
package de.talrato.c24.jointAccounts.pages.closure.consequences.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.quickActions.QuickAction
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.loan.composeables.LoanAction
import de.talrato.c24.loan.composeables.LoanQuickActionState
import de.talrato.c24.loan.composeables.QuickActionClickHandler

/**
 * The loan's quick actions side by side, each a titled tile; a tap hands its action to [onActionSelected].
 */
@Composable
fun LoanActionList(
    state: LoanQuickActionState,
    modifier: Modifier = Modifier,
    onActionSelected: (LoanAction) -> Unit,
) {
    // SpaceEvenly splits the free width equally before, between and after the tiles; three tiles
    // get four equal gaps.
    Row(modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
        state.quickActions.forEach { action ->
            val (title, icon) = when (action) {
                // The when has no else branch, so it compiles only while it covers every
                // LoanAction; a new action needs its own title and icon pair here.
                LoanAction.Document -> R.string.loan_quick_action_documents to FontAwesomeIcon.FILE_LINES
                LoanAction.Details -> R.string.loan_quick_action_details to FontAwesomeIcon.INFO_CIRCLE
                LoanAction.Settings -> R.string.loan_quick_action_settings to FontAwesomeIcon.GEAR
            }
            // QuickAction gets the icon's code, not the icon value itself.
            QuickAction(title = stringResource(title), iconCode = icon.code, onClick = QuickActionClickHandler(onActionSelected, action))
        }
    }
}
