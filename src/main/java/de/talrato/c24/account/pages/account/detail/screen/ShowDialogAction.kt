/*
 * Returns the view model's onAccountNameSaved as a bound reference, to pass on as a callback.
 */
package de.talrato.c24.account.pages.account.detail.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.account.pages.account.detail.viewmodel.AccountDetailActions

@Composable
internal fun ShowDialogAction(viewModel: AccountDetailActions) = viewModel::onAccountNameSaved
