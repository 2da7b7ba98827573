/*
 * Returns the view model's onBackPressed as a bound reference, for use as a back callback.
 */
package de.talrato.c24.account.pages.account.detail.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.account.pages.account.detail.viewmodel.AccountDetailActions

@Composable
private fun OnBackPressedReference(viewModel: AccountDetailActions) = viewModel::onBackPressed
