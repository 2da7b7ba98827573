/*
 * Returns the view model's onAmountEntered as a bound reference, for use as a callback.
 */
package de.talrato.c24.account.pages.account.detail.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.account.pages.account.detail.viewmodel.AccountDetailActions

@Composable
internal fun AmountChangeAction(viewModel: AccountDetailActions) = viewModel::onAmountEntered
