/*
 * Captures the state flow, paging flow, view model and modifier at construction and forwards them
 * to NotificationCenterScreen when invoked. The screen can then be passed around as an
 * argument-free composable call. The flows are handed over uncollected.
 */
package de.talrato.c24.platform.pages.notificationcenter.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.PagingData
import de.talrato.c24.platform.pages.notificationcenter.viewmodel.ListItem
import de.talrato.c24.platform.pages.notificationcenter.viewmodel.NotificationCenterUiState
import de.talrato.c24.platform.pages.notificationcenter.viewmodel.NotificationListView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

internal class NotificationCenterScreenLambda(
    private val stateFlow: StateFlow<NotificationCenterUiState>,
    private val pagingData: Flow<PagingData<ListItem>>,
    private val viewModel: NotificationListView,
    private val modifier: Modifier,
) {

    @Composable
    operator fun invoke() = NotificationCenterScreen(stateFlow, pagingData, viewModel, modifier)
}
