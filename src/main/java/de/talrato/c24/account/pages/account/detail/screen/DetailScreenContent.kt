/*
 * Passes the screen's state flow, the paged list flow, the action handler and the modifier to
 * AccountDetailScreen without changing them.
 */
package de.talrato.c24.account.pages.account.detail.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil.compose.AccountDetailScreen
import de.talrato.c24.account.pages.account.detail.viewmodel.AccountDetailActions
import de.talrato.c24.account.pages.account.detail.viewmodel.InternalAccountDetailUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import androidx.paging.PagingData

@Composable
@Suppress("LongParameterList")
private fun DetailScreenContent(
    state: StateFlow<InternalAccountDetailUiState>,
    pagingData: Flow<PagingData<Any>>,
    viewModel: AccountDetailActions,
    modifier: Modifier = Modifier,
) {
    // The flows are handed over as flows rather than collected values, so this wrapper subscribes
    // to nothing itself.
    AccountDetailScreen(state, pagingData, viewModel, modifier)
}
