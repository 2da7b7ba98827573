/*
 * Builds a callback that passes whichever AccountDetailAction was tapped to the view model's
 * onQuickActionClicked, unchanged.
 */
package de.talrato.c24.account.pages.account.detail.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.account.pages.account.detail.viewmodel.AccountDetailActions
import de.talrato.c24.base.data.accountDetail.AccountDetailAction

@Composable
internal fun QuickActionClick(viewModel: AccountDetailActions): (AccountDetailAction) -> Unit =
    {
        viewModel.onQuickActionClicked(it)
    }
