/*
 * Forwards a click to the view model's onConsentClicked. It is plain, so it can be used outside
 * composition.
 */
package de.talrato.c24.account.pages.account.detail.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.account.pages.account.detail.viewmodel.AccountDetailActions

fun PrimaryActionClick(viewModel: AccountDetailActions) {
    viewModel.onConsentClicked()
}
