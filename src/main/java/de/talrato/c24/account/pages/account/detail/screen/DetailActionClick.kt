/*
 * Asks the view model for a refresh. It is a plain, non-composable function, so any click handler
 * can call it.
 */
package de.talrato.c24.account.pages.account.detail.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.account.pages.account.detail.viewmodel.AccountDetailActions

fun DetailActionClick(viewModel: AccountDetailActions) {
    viewModel.onRefreshRequested()
}
