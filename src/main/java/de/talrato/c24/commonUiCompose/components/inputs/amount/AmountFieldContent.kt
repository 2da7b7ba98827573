package de.talrato.c24.commonUiCompose.components.inputs.amount

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.TextStyle
import de.talrato.c24.commonUiCompose.theme.AppTheme
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.focus.focusRequester

/**
 * Content for the inline amount field. The value callback and every key action handler are bound
 * to the same view.
 */
class AmountFieldContent(
    private val view: InlineAmountEditTextViewWrapperView
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 11 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Remembered focus requester for the input field
            composer.startReplaceableGroup(1343330238)
            // A FocusRequester is built only when composer.rememberedValue() yields Composer.Empty, and
            // the earlier one is reused otherwise. The modifier and the focus effect below
            // therefore share one instance.
            var remembered = composer.rememberedValue()
            if (remembered === Composer.Companion.b) {
                remembered = FocusRequester()
                composer.updateRememberedValue(remembered)
            }
            val focusRequester = remembered as FocusRequester
            composer.endReplaceableGroup()

            val onValueChange = InlineValueChangeHandler(view)
            val modifier = Modifier.focusRequester(focusRequester)
            // The cast expects a non-null String and throws if view.text.value is null.
            val text = view.text.value as String
            // The fourth slot is null, so that action gets no handler from view.
            val keyboardActions = KeyboardActions(
                InlineDoneKeyActionHandler(view),
                InlineGoKeyActionHandler(view),
                InlineNextKeyActionHandler(view),
                null,
                InlineSearchKeyActionHandler(view),
                InlineSendKeyActionHandler(view)
            )
            val textStyle = TextStyle.a(
                AppTheme.typography(composer).inputText,
                colorResource(composer, view.textSize.f()),
                0L, null, null, null, 0L, 0, 0L, null, null, 0, 0, 16777214
            )
            TitledAmountInput(
                onValueChange,
                text,
                modifier,
                view.currentValue.value as Double?,
                null,
                null,
                keyboardActions,
                textStyle,
                null,
                false,
                null,
                composer,
                0,
                0,
                1840
            )
            LaunchedEffect(view.shouldFocus.value, InlineFocusRequestEffect(view, focusRequester, null), composer, 0)
        }
    }
}
