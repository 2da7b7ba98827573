/*
 * Shows the quick action row as a lazy list item. It takes the actions from the current UI state
 * and sends each tap to the view model through QuickActionClick.
 */
package de.talrato.c24.account.pages.account.detail.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import de.talrato.c24.account.pages.account.detail.viewmodel.AccountDetailActions
import de.talrato.c24.account.pages.account.detail.viewmodel.InternalAccountDetailUiState
import de.talrato.c24.base.navigation.AccountDetailQuickActions
@Composable
fun LazyItemScope.NavigationItem(
    viewModelState: State<InternalAccountDetailUiState>,
    viewModel: AccountDetailActions
) {
    // Reading quickActions through State.value makes this item recompose when the list changes.
    AccountDetailQuickActions(
        viewModelState.value.quickActions,
        onActionClicked = QuickActionClick(viewModel)
    )
}
