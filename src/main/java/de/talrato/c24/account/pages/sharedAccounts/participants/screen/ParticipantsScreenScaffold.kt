package de.talrato.c24.account.pages.sharedAccounts.participants.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import coil.ImageLoader
import de.talrato.c24.account.pages.sharedAccounts.participants.viewModel.ParticipantsViewModelListener
import de.talrato.c24.account.pages.sharedAccounts.participants.viewModel.SharedAccountParticipantsUiState
import de.talrato.c24.base.navigation.AppAlertDialog
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * Root scaffold of this screen. Handles a pending navigation target of the UI state first.
 *
 * @param viewModel The ViewModel for this screen
 */
internal fun ParticipantsScreenScaffold(
    uiState: State<SharedAccountParticipantsUiState>,
    modifier: Modifier,
    topBarColor: Color,
    viewModel: ParticipantsViewModelListener,
    loadingProgressColor: Color,
    listState: LazyListState,
    imageLoader: ImageLoader,
): @Composable () -> Unit = {
    val alertDialog = uiState.value.alertDialog
    if (alertDialog != null) {
        // Composed only while an alert is pending; dismissing it clears it from the state. The
        // Scaffold below is drawn either way, so the screen stays visible behind the alert.
        AppAlertDialog(
            message = alertDialog.message.toString(),
            onDismiss = { viewModel.onAlertDismissed() },
            onConfirm = { viewModel.onAlertDismissed() },
            confirmButtonText = alertDialog.positiveButton,
            title = alertDialog.title,
            dismissButtonText = alertDialog.negativeButton,
        )
    }
    Scaffold(
        modifier = modifier.background(AppTheme.colors.background),
        topBar = ParticipantsTopBar(uiState, topBarColor, viewModel, loadingProgressColor),
        floatingActionButton = ParticipantsFloatingActionButton(viewModel),
        content = ParticipantsScaffoldContent(listState, uiState, imageLoader, loadingProgressColor, viewModel),
    )
}
