/*
 * Forwards the state flow, the action handler and the modifier unchanged to LeadPreFillingScreen,
 * which receives the actions object as its callback parameter; the modifier defaults to an empty
 * Modifier.
 */
package de.talrato.c24.signup.pages.account.prefilling.lead.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.signup.pages.account.prefilling.lead.viewmodel.LeadPreFillingDataState
import de.talrato.c24.signup.pages.account.prefilling.lead.viewmodel.PrefillingLeadActions
import kotlinx.coroutines.flow.StateFlow

@Composable
internal fun LeadScreenWrapper(
    uiState: StateFlow<LeadPreFillingDataState>,
    viewModel: PrefillingLeadActions,
    modifier: Modifier = Modifier,
) {
    LeadPreFillingScreen(
        uiState = uiState,
        callback = viewModel,
        modifier = modifier,
    )
}
