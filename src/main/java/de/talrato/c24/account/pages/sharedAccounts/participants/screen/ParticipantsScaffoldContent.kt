package de.talrato.c24.account.pages.sharedAccounts.participants.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import coil.ImageLoader
import de.talrato.c24.account.pages.sharedAccounts.participants.viewModel.ParticipantsViewModelListener
import de.talrato.c24.account.pages.sharedAccounts.participants.viewModel.SharedAccountParticipantsUiState
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * Main content of the scaffold.
 *
 * @param viewModel The ViewModel managing this screen
 * @param loadingProgressColor Color for the loading progress indicator
 */
internal fun ParticipantsScaffoldContent(
    listState: LazyListState,
    uiState: State<SharedAccountParticipantsUiState>,
    imageLoader: ImageLoader,
    loadingProgressColor: Color,
    viewModel: ParticipantsViewModelListener,
): @Composable (PaddingValues) -> Unit = { innerPadding ->
    Surface(
        modifier = Modifier
            .background(AppTheme.colors.background)
            .padding(innerPadding),
        content = ParticipantsTopBarAction(listState, uiState, imageLoader, loadingProgressColor, viewModel),
    )
}
