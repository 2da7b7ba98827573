/*
 * Builds a no-argument callback that calls the view model's onShowDetailsClicked each time it
 * runs.
 */
package de.talrato.c24.account.pages.account.detail.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.account.pages.account.detail.viewmodel.AccountDetailActions

@Composable
internal fun ServiceActionClick(viewModel: AccountDetailActions): () -> Unit = {
    viewModel.onShowDetailsClicked()
}
