/*
 * Forwards a back press straight to the view model's onBackPressed and does nothing else.
 */
package de.talrato.c24.account.pages.account.detail.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.account.pages.account.detail.viewmodel.AccountDetailActions

@Composable
private fun BackClick(viewModel: AccountDetailActions) {
    viewModel.onBackPressed()
}
