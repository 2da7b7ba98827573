/*
 * Asks the view model for a refresh, which is the same call DetailActionClick makes.
 */
package de.talrato.c24.account.pages.account.detail.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.account.pages.account.detail.viewmodel.AccountDetailActions

fun SecondaryActionClick(viewModel: AccountDetailActions) {
    viewModel.onRefreshRequested()
}
