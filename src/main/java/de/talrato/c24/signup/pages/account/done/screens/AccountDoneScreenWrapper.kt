/*
 * Public composable that passes the state flow, actions and modifier unchanged to
 * AccountDoneScreen, adding no state or layout of its own.
 */
package de.talrato.c24.signup.pages.account.done.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.signup.composables.promocodeBottomSheet.AccountDoneScreen
import de.talrato.c24.signup.pages.account.done.viewmodel.AccountDoneActions
import de.talrato.c24.signup.pages.account.done.viewmodel.AccountDoneScreenState
import kotlinx.coroutines.flow.StateFlow

@Composable
fun AccountDoneScreenWrapper(
		uiState: StateFlow<AccountDoneScreenState>,
		viewModel: AccountDoneActions,
		modifier: Modifier
) {
	AccountDoneScreen(uiState, viewModel, modifier)
}
