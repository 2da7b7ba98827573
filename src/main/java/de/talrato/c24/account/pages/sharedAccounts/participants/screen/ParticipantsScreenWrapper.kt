/*
 * Entry composable of the participants screen: it turns the UI state flow into Compose state,
 * reads theme colors, then builds and at once invokes the scaffold lambda that passes these values
 * down to the list.
 */
package de.talrato.c24.account.pages.sharedAccounts.participants.screen

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import coil.ImageLoader
import de.talrato.c24.account.pages.sharedAccounts.participants.viewModel.ParticipantsViewModelListener
import de.talrato.c24.account.pages.sharedAccounts.participants.viewModel.SharedAccountParticipantsUiState
import de.talrato.c24.commonUiCompose.theme.AppTheme
import kotlinx.coroutines.flow.StateFlow

@Composable
internal fun ParticipantsScreenWrapper(
    imageLoader: ImageLoader,
    uiStateFlow: StateFlow<SharedAccountParticipantsUiState>,
    viewModel: ParticipantsViewModelListener,
    modifier: Modifier = Modifier,
) {
    // Starts from the StateFlow's current value, and readers recompose whenever the flow emits.
    val uiState = uiStateFlow.collectAsState()
    // Remembered here so the scroll position survives recompositions of the scaffold.
    val listState = rememberLazyListState()
    val topBarColor = AppTheme.colors.topBar
    val loadingProgressColor = AppTheme.colors.loadingProgress

    // The trailing () invokes the returned composable lambda within this composition.
    ParticipantsScreenScaffold(
        uiState,
        modifier,
        topBarColor,
        viewModel,
        loadingProgressColor,
        listState,
        imageLoader,
    )()
}
