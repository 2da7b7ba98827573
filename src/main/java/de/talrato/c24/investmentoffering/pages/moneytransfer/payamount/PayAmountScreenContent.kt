/*
 * Lays out the pay-amount form inside a column: title, amount input, currency label, description
 * and a bottom action button. A cancel dialog is drawn on top while showBackPressDialog is set.
 * All input goes to the presenter: edits to onAmountChanged, the Done key and the button to
 * onContinueClicked after the keyboard is closed, and dialog choices to setLoading(false) or
 * onCancel. The composable only reads the state and renders it, while the presenter owns every
 * change. The amount field is focused once, one frame after the content first enters composition.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.payamount

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.CancelConfirmationDialog
import de.talrato.c24.commonUiCompose.components.buttons.ActionButton
import de.talrato.c24.commonUiCompose.components.inputs.amount.AmountInput
import de.talrato.c24.commonUiCompose.theme.AppTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.launch

@Composable
fun ColumnScope.PayAmountScreenContent(
    state: State<PayAmountChangeUiState>,
    presenter: MoneyTransferPayAmountActions,
    focusRequester: FocusRequester,
    scope: CoroutineScope,
    focusManager: FocusManager,
) {
    // Read once per composition, so any change to the State recomposes this function with the new
    // value.
    val uiState = state.value

    if (uiState.showBackPressDialog) {
        // The first callback calls setLoading(false), which clears showBackPressDialog and hides
        // this dialog again. The second calls onCancel, which in PayAmountViewModel pops back to
        // the account detail destination.
        CancelConfirmationDialog(
            stringResource(R.string.backpress_cancel_title),
            stringResource(R.string.backpress_cancel_message),
            stringResource(R.string.yes),
            stringResource(R.string.not_now),
            { presenter.setLoading(false) },
            { presenter.onCancel() },
        )
    }

    Text(
        uiState.title,
        modifier = Modifier
            .padding(
                start = AppTheme.dimensions.contentPadding,
                top = AppTheme.dimensions.contentPadding,
                end = AppTheme.dimensions.contentPadding,
            )
            .fillMaxWidth(),
        textAlign = TextAlign.Left,
        style = AppTheme.typography.title,
    )

    // A null value from the input is passed on as 0.0. Clearing the field therefore disables the
    // button through onAmountChanged, since 0.0 > 0.0 is false.
    AmountInput(
        onValueChange = { presenter.onAmountChanged(it ?: 0.0) },
        modifier = Modifier
            .padding(
                start = AppTheme.dimensions.contentPadding,
                top = AppTheme.dimensions.inputTopSpacing,
                end = AppTheme.dimensions.contentPadding,
            )
            .fillMaxWidth()
            .focusRequester(focusRequester),
        value = uiState.amount,
        keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(
            onDone = {
                scope.launch {
                    // close keyboard
                    focusManager.clearFocus()

                    // Waiting a frame lets the keyboard close before onContinueClicked runs, the
                    // same sequence the action button below uses.
                    awaitFrame()

                    presenter.onContinueClicked()
                }
            },
        ),
    )

    Text(
        stringResource(R.string.amount_edit_text_currency),
        modifier = Modifier
            .padding(
                start = AppTheme.dimensions.contentPadding,
                top = AppTheme.dimensions.currencyTopSpacing,
                end = AppTheme.dimensions.contentPadding,
            )
            .fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = AppTheme.typography.title,
    )
    // The description comes from the state, so the presenter can change it without touching this
    // layout.
    Text(
        uiState.description,
        modifier = Modifier
            .padding(
                start = AppTheme.dimensions.contentPadding,
                top = AppTheme.dimensions.descriptionTopSpacing,
                end = AppTheme.dimensions.contentPadding,
            )
            .fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = AppTheme.typography.body,
    )

    // With fill set to true, the weighted spacer takes the column's leftover height and pushes the
    // action button to the bottom.
    Spacer(modifier = Modifier.weight(1f, true))

    // The label is the save text in edit mode and the continue text otherwise. Enabled follows
    // nextButtonEnabled, which onAmountChanged sets to true only for a positive amount.
    ActionButton(
        text = if (uiState.isEditMode) {
            stringResource(
                R.string.investment_offering_save,
            )
        } else {
            stringResource(
                R.string.investment_account_pay_weiter,
            )
        },
        modifier = Modifier
            .padding(
                top = AppTheme.dimensions.contentPadding,
                bottom = AppTheme.dimensions.contentPadding,
            )
            .fillMaxWidth(),
        onClick = {
            scope.launch {
                // close keyboard
                focusManager.clearFocus()

                awaitFrame()

                presenter.onContinueClicked()
            }
        },
        enabled = uiState.nextButtonEnabled,
    )

    // The Unit key makes this run once per entry into composition. Waiting a frame lets the
    // focusRequester modifier on the amount input be in place before requestFocus is called.
    LaunchedEffect(Unit) {
        awaitFrame()
        focusRequester.requestFocus()
    }
}
