/*
 * Draws the quick-actions row as a lazy-list item from the quickActionsState of the current UI
 * state. Each action tap goes through QuickActionClickAction to the screen callback. The top
 * padding depends on showPayoutPromotionTile, which is fixed when the item is built. The actions
 * follow state changes, because state.value is read during composition.
 */
package de.talrato.c24.multibanking.pages.account.finhub.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.multibanking.pages.account.finhub.viewmodel.FinhubAccountDetailScreenCallback
import de.talrato.c24.multibanking.pages.account.finhub.viewmodel.FinhubAccountDetailScreenUiState

internal class QuickActionsItemContent(
    private val state: State<FinhubAccountDetailScreenUiState>,
    private val callback: FinhubAccountDetailScreenCallback,
    private val showPayoutPromotionTile: Boolean,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        FinhubAccountQuickActions(
            quickActionsState = state.value.quickActionsState,
            onActionClicked = QuickActionClickAction(callback),
            topPadding = if (showPayoutPromotionTile) {
                AppTheme.shapes.smallSpacing
            } else {
                AppTheme.shapes.horizontalPadding
            },
        )
    }
}
