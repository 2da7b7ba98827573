/*
 * Draws the pay-out account selection body inside a column: an optional cancel dialog and account
 * sheet, then the sender account, a down arrow, the receiver account and a Next button pinned to
 * the bottom. Every part reads the one state holder, so each change to
 * InvestmentOfferingPayOutUiState recomposes the parts that read it, and every user input goes
 * back through PayOutAccountSelectionScreenActions.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.accountSelection.payOut.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.regroupByFourChars
import androidx.compose.foundation.layout.size
import de.talrato.c24.base.navigation.CancelConfirmationDialog
import de.talrato.c24.commonUiCompose.components.ActionIcon
import de.talrato.c24.commonUiCompose.components.IconSet
import de.talrato.c24.commonUiCompose.components.buttons.ActionButton
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.documentcenter.composables.AccountSelectionSheet
import de.talrato.c24.documentcenter.composables.filters.AccountSelectionItem
import de.talrato.c24.investmentoffering.pages.moneytransfer.composables.AccountSelectionSheetList

@Composable
fun ColumnScope.ScreenContent(
  state:State<InvestmentOfferingPayOutUiState>,
  viewModel:PayOutAccountSelectionScreenActions
) {
  // Dismissing calls setLoading(false), not an action tied to the dialog, so whether the dialog
  // hides again depends on the state that action produces.
  if (state.value.showBackPressDialog) {
    CancelConfirmationDialog(
      title = stringResource(id = R.string.backpress_cancel_title),
      message = stringResource(id = R.string.backpress_cancel_message),
      confirmText = stringResource(id = R.string.yes),
      dismissText = stringResource(id = R.string.not_now),
      onConfirm = { viewModel.onBackClicked() },
      onDismiss = { viewModel.setLoading(false) }
    )
  }
  // Choosing an entry passes it to showAccount, and dismissing calls onRetryClicked; the raw list
  // is wrapped in AccountSelectionSheetList before display.
  if (state.value.showAccountSelectionSheet) {
    AccountSelectionSheet(
      title = stringResource(id = R.string.account_selection_toolbar_title),
      adapterList = AccountSelectionSheetList(state.value.accountSelectionSheetList),
      onAccountSelect = { viewModel.showAccount(it) },
      onDismiss = { viewModel.onRetryClicked() }
    )
  }
  Text(
    text = stringResource(id = R.string.investment_pay_out_sender_title),
    modifier = Modifier
      .align(Alignment.Start)
      .padding(start = 16.dp),
    style = AppTheme.typography.sectionTitle
  )
  // With no sender account nothing is drawn under the title; a missing IBAN shows as an empty
  // string, any other is passed through regroupByFourChars.
  state.value.senderAccount?.let { account ->
    AccountSelectionItem(
      accountName = account.accountName, accountIban = account.iban?.regroupByFourChars() ?: "",
      accountIcon = account.icon, accountGroup = account.type
    )
  }
  Spacer(modifier = Modifier.height(8.dp))
  ActionIcon(
    content = ActionIcon(IconSet.FA, fa = FontAwesomeIcon.ARROW_DOWN.code),
    modifier = Modifier.align(Alignment.CenterHorizontally).size(50.dp),
    contentColor = AppTheme.colors.iconTint,
  )
  Spacer(modifier = Modifier.height(16.dp))
  Text(
    text = stringResource(id = R.string.investment_pay_out_receiver_title),
    modifier = Modifier
      .align(Alignment.Start)
      .padding(start = 16.dp),
    style = AppTheme.typography.sectionTitle
  )
  // state.value is read inside the click lambda, so clickEnabled is checked at click time; while
  // it is false the click does nothing.
  state.value.receiverAccount?.let { account ->
    AccountCard(
      account = account,
      onClick = { if (state.value.clickEnabled) viewModel.onPayOutNext() }
    )
  }
  // The weighted spacer takes the column's leftover height, pushing the Next button to the bottom.
  Spacer(modifier = Modifier.weight(weight = 1f))
  ActionButton(
    text = stringResource(id = R.string.next),
    modifier = Modifier
      .fillMaxWidth()
      .padding(bottom = AppTheme.dimensions.bottomPadding),
    viewModel::onNextClicked,
    false,
    true
  )
}
