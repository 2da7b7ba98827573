/*
 * Renders the account detail content as a lazy list item from the current UI state. Each of its
 * callbacks is wired to the view model through the small adapter functions in this package.
 */
package de.talrato.c24.account.pages.account.detail.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import de.talrato.c24.account.pages.account.detail.composables.AccountDetailContent
import de.talrato.c24.account.pages.account.detail.viewmodel.AccountDetailActions
import de.talrato.c24.account.pages.account.detail.viewmodel.InternalAccountDetailUiState

@Composable
fun LazyItemScope.ContentItem(
    viewModelState: State<InternalAccountDetailUiState>,
    viewModel: AccountDetailActions,
) {
    val screenHeaderState = viewModelState.value.internalAccountScreenHeaderState
    // Nothing is emitted while the header state is null, so the item takes no space until a header
    // state is present.
    screenHeaderState?.let {
        AccountDetailContent(
            state = it,
            ibanCallback = ServiceActionClick(viewModel),
            onInfoIconClick = ShowDialogAction(viewModel),
            savingsTargetCallback = AmountChangeAction(viewModel),
            enabled = viewModelState.value.isDiscreetModeEnabled
        )
    }
}
