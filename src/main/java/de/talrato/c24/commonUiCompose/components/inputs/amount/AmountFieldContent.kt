package de.talrato.c24.commonUiCompose.components.inputs.amount

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import de.talrato.c24.commonUiCompose.theme.AppTheme
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.focus.focusRequester

/**
 * Content for the inline amount field. The value callback and every key action handler are bound
 * to the same view.
 */
class AmountFieldContent(
    private val view: InlineAmountEditTextViewWrapperView
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Remembered focus requester for the input field. The modifier and the focus effect below
        // therefore share one instance.
        val focusRequester = remember { FocusRequester() }

        val onValueChange = AmountTextChangeHandler(view)
        val modifier = Modifier.focusRequester(focusRequester)
        val text = view.title.value
        // The fourth slot (onPrevious) is null, so that action gets no handler from view.
        val keyboardActions = KeyboardActions(
            ImeDoneAction(view),
            ImeGoAction(view),
            ImeNextAction(view),
            null,
            ImeSearchAction(view),
            ImeSendAction(view)
        )
        val textStyle = AppTheme.typography.inputText.copy(color = colorResource(view.textColor))
        TitledAmountInput(
            onValueChange,
            text,
            modifier,
            view.currentValue.value,
            keyboardActions = keyboardActions,
            textStyle = textStyle,
        )
        LaunchedEffect(view.focused, FocusRequestCoroutine(view, focusRequester))
    }
}
