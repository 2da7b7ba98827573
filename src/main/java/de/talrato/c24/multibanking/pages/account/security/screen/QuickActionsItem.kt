/*
 * Renders the account detail quick actions as a lazy list item, feeding them the quick actions
 * state from the screen state and wiring both of their callbacks to the screen callback.
 */
package de.talrato.c24.multibanking.pages.account.security.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.talrato.c24.base.navigation.AccountDetailQuickActions
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.multibanking.pages.account.security.viewmodel.SecurityAccountDetailScreenCallback
import de.talrato.c24.multibanking.pages.account.security.viewmodel.SecurityAccountDetailScreenUiState

/**
 * Quick actions item
 *
 * @param state the current screen state
 * @param callback the callback to recieve actions results
 */
class QuickActionsItem(
    private val state: State<SecurityAccountDetailScreenUiState>,
    private val callback: SecurityAccountDetailScreenCallback
) {
    /**
     * Padding is vertical only, one theme itemSpacing above and below; onActionSelected reaches
     * onUpdateInfoIconClicked through UpdateInfoIconReference, while onActionClicked reaches
     * onActionClicked through AccountDetailActionHandler, each passing the AccountDetailAction on
     * unchanged.
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope) = AccountDetailQuickActions(
        state = state.value.quickActionsState,
        modifier = Modifier.padding(
            start = 0.dp,
            top = AppTheme.dimensions.itemSpacing,
            end = 0.dp,
            bottom = AppTheme.dimensions.itemSpacing
        ),
        onActionSelected = UpdateInfoIconReference(callback),
        onActionClicked = AccountDetailActionHandler(callback)
    )
}
