/*
 * Lays out the amount-change screen inside a column: an amount field, a currency label, an
 * optional error line, the available balance and a save button pinned to the bottom. Each value
 * comes from the shared ui state. The user's input, the keyboard Done action and the save click go
 * to callbacks built from the actions object, the scope and the focus manager. Because state is
 * read through State.value during composition, every state update recomposes these parts.
 */
package de.talrato.c24.investmentoffering.pages.investmentamount.screen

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

import de.talrato.c24.commonUiCompose.components.buttons.PrimaryButton
import de.talrato.c24.commonUiCompose.components.inputs.amount.AmountInput
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.investmentoffering.pages.investmentamount.viewmodel.InvestmentAmountActions
import de.talrato.c24.investmentoffering.pages.investmentamount.viewmodel.InvestmentAmountChangeScreenUiState

import kotlinx.coroutines.CoroutineScope

@Composable
internal fun ColumnScope.AmountScreenContent(
    amountState: State<InvestmentAmountChangeScreenUiState>,
    useCase: InvestmentAmountActions,
    focusRequester: FocusRequester,
    scope: CoroutineScope,
    focusManager: FocusManager,
) {
    val value = amountState.value.amount
    val inputEnabled = amountState.value.amountInputEnabled

    // The focus requester is attached in this modifier chain, and the LaunchedEffect at the end
    // relies on it being attached before it requests focus. While a save is running, the state
    // sets amountInputEnabled to false, which locks the field.
    AmountInput(
        onValueChange = AmountChangedReference(useCase),
        modifier = Modifier
            .padding(
                start = AppTheme.dimensions.s,
                top = AppTheme.dimensions.s,
                end = AppTheme.dimensions.s
            )
            .fillMaxWidth()
            .focusRequester(focusRequester),
        value = value,
        keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = FocusResetLaunchLambda(scope, focusManager, useCase)),
        enabled = inputEnabled,
    )

    Text(
        text = stringResource(id = de.c24.bankapp.R.string.amount_edit_text_currency),
        modifier = Modifier
            .padding(
                start = AppTheme.dimensions.s,
                end = AppTheme.dimensions.s
            )
            .fillMaxWidth(),
        textAlign = TextAlign.Start,
        style = AppTheme.typography.body
    )

    // When errorText is null nothing is drawn, so clearing it at the start of a save removes the
    // line. A resolved server message makes it appear under the currency label.
    amountState.value.errorText?.let {
        Text(
            text = it,
            modifier = Modifier
                .padding(
                    start = AppTheme.dimensions.s,
                    top = AppTheme.dimensions.s,
                    end = AppTheme.dimensions.s
                )
                .fillMaxWidth(),
            textAlign = TextAlign.Start,
            style = AppTheme.typography.caption.copy(color = AppTheme.colors.textColorNegative),
        )
    }

    // Weight 1 takes all leftover height in the column, which pushes the balance text and the save
    // button to the bottom.
    Spacer(
        modifier = Modifier.weight(1.0f)
    )

    Text(
        text = amountState.value.availableBalance,
        modifier = Modifier
            .padding(
                start = AppTheme.dimensions.s,
                end = AppTheme.dimensions.s
            )
            .fillMaxWidth(),
        textAlign = TextAlign.Start,
        style = AppTheme.typography.footnote
    )

    PrimaryButton(
        text = stringResource(id = de.c24.bankapp.R.string.save),
        onClick = ClearFocusLaunchLambda(scope, focusManager, useCase),
        isLoading = amountState.value.saveButtonLoading,
        modifier = Modifier
            .padding(
                top = AppTheme.dimensions.s,
                bottom = AppTheme.dimensions.s
            )
            .fillMaxWidth()
    )

    // Keyed on Unit, this runs once when the content first enters composition and not on later
    // recompositions, so the screen opens with the field focused.
    LaunchedEffect(
        key1 = Unit,
        block = {
            focusRequester.requestFocus()
        }
    )
}
