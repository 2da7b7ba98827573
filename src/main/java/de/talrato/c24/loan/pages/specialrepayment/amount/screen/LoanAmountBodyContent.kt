/*
 * Lays out the body of the repayment amount screen inside a column. The order is: the amount
 * field, a currency hint, an optional available balance line, an optional error line, and a
 * bottom-aligned next button. Each edit goes to the actions' onAmountChanged, and the screen reads
 * the amount, balance, error text and button state back from the UI state. The keyboard Done
 * action and the next button share one confirm path. That path runs in the passed scope: it clears
 * focus, waits a frame, then calls onConfirm. The caller owns the focus requester, which this
 * function attaches to the field and requests once on entry.
 */
package de.talrato.c24.loan.pages.specialrepayment.amount.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.buttons.ActionButton
import de.talrato.c24.commonUiCompose.components.inputs.amount.AmountInput
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.loan.pages.specialrepayment.amount.viewmodel.LoanAmountUiState
import de.talrato.c24.loan.pages.specialrepayment.amount.viewmodel.RepaymentAmountActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.launch

@Composable
internal fun ColumnScope.LoanAmountBodyContent(
    viewModel: RepaymentAmountActions,
    focusRequester: FocusRequester,
    uiState: State<LoanAmountUiState>,
    scope: CoroutineScope,
    focusManager: FocusManager
) {
    // The state is read once here, so each recomposition after a UI state change redraws every
    // element below from the same snapshot.
    val state = uiState.value
    // The field shows state.amount rather than its own text, so what appears after typing is
    // whatever the view model writes back after onAmountChanged.
    AmountInput(
        onValueChange = { viewModel.onAmountChanged(it) },
        modifier = Modifier
            .padding(
                top = 32.dp,
                start = AppTheme.shapes.contentPadding,
                end = AppTheme.shapes.contentPadding
            )
            .fillMaxWidth()
            .focusRequester(focusRequester),
        value = state.amount,
        keyboardOptions = KeyboardOptions.Default.copy(
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                scope.launch {
                    // The button's onClick repeats this same sequence, so pressing Done or next
                    // confirms the same way.
                    focusManager.clearFocus(force = false)
                    // let the cleared focus settle for one frame before confirming
                    awaitFrame()
                    viewModel.onConfirm()
                }
            }
        )
    )
    Text(
        text = stringResource(id = R.string.amount_edit_text_currency),
        modifier = Modifier
            .padding(
                top = 16.dp,
                start = AppTheme.shapes.contentPadding,
                end = AppTheme.shapes.contentPadding
            )
            .fillMaxWidth(),
        style = AppTheme.dimensions.hintText,
        textAlign = TextAlign.Start
    )

    // The balance line appears only when the state holds a non-null balance text.
    state.availableBalance?.let {
        Text(
            text = it,
            modifier = Modifier
                .padding(
                    top = 16.dp,
                    start = AppTheme.shapes.contentPadding,
                    end = AppTheme.shapes.contentPadding
                )
                .fillMaxWidth(),
            style = AppTheme.dimensions.balanceText,
            textAlign = TextAlign.Start
        )
    }

    // Error text uses errorPadding instead of contentPadding and the palette error colour, and it
    // is omitted while errorText is null.
    state.errorText?.let {
        Text(
            text = it,
            modifier = Modifier
                .padding(
                    top = 16.dp,
                    start = AppTheme.shapes.errorPadding,
                    end = AppTheme.shapes.errorPadding
                )
                .fillMaxWidth(),
            style = AppTheme.dimensions.errorText.copy(color = AppTheme.colors.palette.error),
            textAlign = TextAlign.Start
        )
    }

    // Inside the column this weighted spacer takes all leftover height, which pins the button to
    // the bottom.
    Spacer(modifier = Modifier.weight(1f))
    ActionButton(
        text = stringResource(id = R.string.next),
        modifier = Modifier
            .padding(vertical = AppTheme.shapes.contentPadding)
            .fillMaxWidth(),
        onClick = {
            scope.launch {
                focusManager.clearFocus(force = false)
                // let the cleared focus settle for one frame before confirming
                awaitFrame()
                viewModel.onConfirm()
            }
        },
        enabled = state.isNextButtonEnabled
    )
    // Keying on Unit runs this effect only when the content first enters composition, so later
    // state updates never pull focus back to the field.
    LaunchedEffect(key1 = Unit) {
        // request focus once the first frame has been drawn
        awaitFrame()
        focusRequester.requestFocus()
    }
}
