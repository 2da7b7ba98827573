/*
 * Shows the generic account selection section, titled for editing a savings target. It reuses the
 * savings target info headline and subtitle as its label and description. The state flow is handed
 * over uncollected, so the section itself reads it. Selection events go straight to the given
 * listener.
 */
package de.talrato.c24.account.pages.pockets.savingsTarget.selection.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.generic.accountSelection.AccountSelectionListener
import de.talrato.c24.commonUiCompose.generic.accountSelection.AccountSelectionSection
import de.talrato.c24.commonUiCompose.generic.accountSelection.AccountSelectionState
import kotlinx.coroutines.flow.StateFlow

/**
 * Lets the user pick the account whose pocket gets a savings target; the generic account
 * selection screen does the drawing.
 */
@Composable
fun SavingsTargetSelectionScreen(
    uiState: StateFlow<AccountSelectionState>,
    accountSelectionDelegate: AccountSelectionListener,
    modifier: Modifier = Modifier,
) {
    // enabled is fixed to true, so this screen never shows the section disabled.
    AccountSelectionSection(
        title = stringResource(R.string.pocket_settings_edit_savings_target_title),
        state = uiState,
        listener = accountSelectionDelegate,
        modifier = modifier,
        label = stringResource(R.string.savings_target_info_headline),
        description = stringResource(R.string.savings_target_info_subtitle),
        enabled = true,
    )
}
