package de.talrato.c24.account.pages.sharedAccounts.participants.screen

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import coil.ImageLoader
import de.talrato.c24.account.pages.sharedAccounts.participants.viewModel.ParticipantsViewModelListener
import de.talrato.c24.account.pages.sharedAccounts.participants.viewModel.SharedAccountParticipantsUiState

/**
 * Shows the participant list with the overscroll effect disabled.
 */
@OptIn(ExperimentalFoundationApi::class)
internal fun ParticipantsTopBarAction(
    listState: LazyListState,
    uiState: State<SharedAccountParticipantsUiState>,
    imageLoader: ImageLoader,
    loadingProgressColor: Color,
    viewModel: ParticipantsViewModelListener,
): @Composable () -> Unit = {
    CompositionLocalProvider(
        LocalOverscrollConfiguration provides null,
        content = ParticipantsScreenContent(listState, uiState, imageLoader, loadingProgressColor, viewModel),
    )
}
