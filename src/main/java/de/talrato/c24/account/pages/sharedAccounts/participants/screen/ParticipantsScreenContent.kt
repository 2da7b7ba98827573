/*
 * Wraps the participant list in a full-size LazyColumn on the theme background, scrolled through
 * the LazyListState created in ParticipantsScreenWrapper. The items come from
 * ParticipantListContent, which reads uiState.value while the list builds them.
 */
package de.talrato.c24.account.pages.sharedAccounts.participants.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import coil.ImageLoader
import de.talrato.c24.account.pages.sharedAccounts.participants.viewModel.ParticipantsViewModelListener
import de.talrato.c24.account.pages.sharedAccounts.participants.viewModel.SharedAccountParticipantsUiState
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * Returns a composable lambda rather than composing directly, because ParticipantsTopBarAction
 * passes it as content to a CompositionLocalProvider that disables overscroll.
 */
internal fun ParticipantsScreenContent(
    listState: LazyListState,
    uiState: State<SharedAccountParticipantsUiState>,
    imageLoader: ImageLoader,
    loadingProgressColor: Color,
    viewModel: ParticipantsViewModelListener,
): @Composable () -> Unit = {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background),
        state = listState,
        content = ParticipantListContent(uiState, imageLoader, loadingProgressColor, viewModel),
    )
}
