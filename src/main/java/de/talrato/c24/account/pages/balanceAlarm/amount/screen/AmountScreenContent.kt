/*
 * Renders the amount step of the balance alarm as the content of a column: a title, a message, an
 * amount input with a currency label, an optional error line, a flexible spacer and an action
 * button. Every value shown is read from the shared UI state during composition, so each
 * recomposition reflects the latest state, while user input goes to the actions interface. The
 * button click and the keyboard Done action run in the given coroutine scope: they first clear
 * focus, then wait one frame, and only then notify the view model. On first composition the input
 * requests focus.
 */
package de.talrato.c24.account.pages.balanceAlarm.amount.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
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
import de.talrato.c24.account.pages.balanceAlarm.amount.viewModel.BalanceAlarmAmountActions
import de.talrato.c24.account.pages.balanceAlarm.amount.viewModel.BalanceAlarmUiState
import de.talrato.c24.commonUiCompose.components.buttons.ActionButton
import de.talrato.c24.commonUiCompose.components.inputs.amount.AmountInput
import de.talrato.c24.commonUiCompose.theme.AppTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.fillMaxSize

/**
 * Implements a composable function type that takes a ColumnScope, so an instance can be passed
 * where column content is expected; the scope is used only for the weighted spacer.
 */
class AmountScreenContent(
    val state: State<BalanceAlarmUiState>,
    val viewModel: BalanceAlarmAmountActions,
    val focusRequester: FocusRequester,
    val scope: CoroutineScope,
    val focusManager: FocusManager,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // A single empty Modifier is the base of every child's chain; each call returns a new
        // modifier, so padding never leaks between children.
        val mod = Modifier
        Text(
            text = stringResource(R.string.balance_alarm_amount_title),
            style = AppTheme.dimensions.title,
            modifier = mod.padding(
                start = AppTheme.shapes.contentPadding,
                end = AppTheme.shapes.contentPadding,
            ).fillMaxWidth(),
        )
        Text(
            text = stringResource(R.string.balance_alarm_amount_message),
            style = AppTheme.dimensions.body,
            modifier = mod.padding(
                start = AppTheme.shapes.contentPadding,
                top = 4.dp,
                end = AppTheme.shapes.contentPadding,
            ).fillMaxWidth(),
        )
        // The input reports edits twice: a parsed number, which goes to DoubleIgnoreLambda only
        // when it is not null, and the raw text, which goes to onAmountChanged; the shown value
        // always comes from the state's balance.
        AmountInput(
            onValueChange = { it?.let(DoubleIgnoreLambda) },
            value = state.value.balance,
            keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(
                onDone = {
                    scope.launch {
                        // Focus is cleared without force, so a focused element that refuses to
                        // release it keeps it; awaitFrame then suspends until the next frame
                        // before the view model is called.
                        focusManager.clearFocus(false)
                        awaitFrame()
                        viewModel.onCancelClicked()
                    }
                },
            ),
            modifier = mod.padding(
                start = AppTheme.shapes.contentPadding,
                top = AppTheme.shapes.contentPadding,
                end = AppTheme.shapes.contentPadding,
            ).fillMaxWidth().focusRequester(focusRequester),
            onTextChange = viewModel::onAmountChanged,
            enabled = state.value.negativeAmountEnabled,
        )
        // The currency label sits below the input, start-aligned, in the same style as the title.
        Text(
            text = stringResource(R.string.amount_edit_text_currency),
            style = AppTheme.dimensions.title,
            modifier = mod.padding(
                start = AppTheme.shapes.contentPadding,
                end = AppTheme.shapes.contentPadding,
            ).fillMaxWidth(),
            textAlign = TextAlign.Start,
        )
        // Reading the value into a local lets the null check smart-cast it for the Text below;
        // while it is null, the error line is not composed at all.
        val errorText = state.value.errorText
        if (errorText != null) {
            Text(
                text = errorText,
                style = AppTheme.dimensions.caption.copy(
                    color = AppTheme.colors.base.error,
                ),
                modifier = mod.padding(
                    start = AppTheme.shapes.contentPadding,
                    top = AppTheme.shapes.contentPadding,
                    end = AppTheme.shapes.contentPadding,
                ).fillMaxWidth(),
                textAlign = TextAlign.Start,
            )
        }
        // Weight 1 with fill true gives the spacer all remaining column height, which pushes the
        // button to the bottom; weight is only available inside ColumnScope, hence the with block.
        Spacer(
            modifier = with(columnScope) {
                mod.weight(
                    1.0f,
                    true,
                )
            }
        )
        // The button's label, loading indicator and enabled flag all come from the state; its
        // click follows the same clear-focus-then-wait-a-frame sequence as the Done action.
        ActionButton(
            text = state.value.buttonText,
            onClick = {
                scope.launch {
                    focusManager.clearFocus(false)
                    awaitFrame()
                    viewModel.onCancelClicked()
                }
            },
            modifier = mod.padding(
                top = AppTheme.shapes.contentPadding,
                bottom = AppTheme.shapes.contentPadding,
            ).fillMaxWidth(),
            isLoading = state.value.buttonIsLoading,
            enabled = state.value.nextButtonIsEnabled,
        )
        // Keyed on Unit, the effect runs once when this content enters composition and does not
        // restart on recomposition; waiting a frame lets the focusRequester modifier attach before
        // focus is requested.
        LaunchedEffect(
            key1 = Unit,
            block = {
                awaitFrame()
                focusRequester.requestFocus()
            },
        )
    }
}
