package de.talrato.c24.account.pages.sharedAccounts.participants.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import de.talrato.c24.account.pages.sharedAccounts.participants.composable.FaqFooter
import de.talrato.c24.account.pages.sharedAccounts.participants.viewModel.ParticipantsViewModelListener
import de.talrato.c24.account.pages.sharedAccounts.participants.viewModel.SharedAccountParticipantsUiState

/**
 * FAQ footer item for shared accounts info.
 *
 * @param viewModel The ViewModel for this screen
 * @param uiState The collected UI state
 */
fun SharedAccountsFaqItem(
    viewModel: ParticipantsViewModelListener,
    uiState: State<SharedAccountParticipantsUiState>,
): @Composable LazyItemScope.() -> Unit = {
    FaqFooter(
        footerText = uiState.value.footerText,
        onSharedAccountsFaqClicked = { SharedAccountsFaqClickedFunction(viewModel) },
    )
}
