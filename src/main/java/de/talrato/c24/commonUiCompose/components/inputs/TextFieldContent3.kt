/*
 * Renders a themed Material 3 text field for a given visual transformation, wiring its value,
 * change callback, label, trailing crossfade, custom underline and focus. The Done key is handled
 * by FocusClearOnInputListener using the captured scope, focus manager and onDone. The enabled
 * flag drives the text style, the underline color and the label, while readOnly swaps the
 * transformation for None. The modifier chain is built as padding, full width, underline, then
 * focus requester, and a launched effect takes focus after the field is composed.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.NoInspectorInfo
import de.talrato.c24.commonUiCompose.theme.AppTheme
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.composed
import androidx.compose.ui.focus.focusRequester

class TextFieldContent3(
    val enabled: Boolean,
    val readOnly: Boolean,
    val modifier: Modifier,
    val focusRequester: androidx.compose.ui.focus.FocusRequester,
    val value: String,
    val onValueChange: (String) -> Unit,
    val singleLine: Boolean,
    val scope: CoroutineScope,
    val focusManager: androidx.compose.ui.focus.FocusManager,
    val onDone: () -> Unit,
    val label: String,
    val onClear: () -> Unit
) : @Composable (androidx.compose.ui.text.input.VisualTransformation) -> Unit {
    @Composable
    override fun invoke(
        transformation: androidx.compose.ui.text.input.VisualTransformation,
    ) {
        // Copied into a var so that readOnly can override it without touching the parameter.
        var transformationValue = transformation
        val keyboardOptions = androidx.compose.foundation.text.KeyboardOptions.Default.copy(
            imeAction = androidx.compose.ui.text.input.ImeAction.Done
        )
        // With imeAction set to Done above, the soft keyboard shows a Done key, and pressing it
        // runs this listener.
        val keyActions = FocusClearOnInputListener(scope, focusManager, onDone)
        val keyActionsValue = androidx.compose.foundation.text.KeyboardActions(
            onDone = keyActions
        )

        // Disabled fields use the plain body style; enabled fields use the highlighted body style
        // recolored with the highlight color.
        val textStyle: androidx.compose.ui.text.TextStyle = if (!enabled) {
            AppTheme.typography.body
        } else {
            (AppTheme.typography.bodyHighlighted).copy(
                color = AppTheme.colors.highlight,
            )
        }

        // Rounded top corners only
        val border = RoundedCornerShape(
            topStart = AppTheme.dimensions.inputPadding,
            topEnd = AppTheme.dimensions.inputPadding,
        )

        // Read-only fields show their raw text, so any masking transformation passed in, such as a
        // password mask, is dropped.
        if (readOnly) {
            transformationValue = androidx.compose.ui.text.input.VisualTransformation.None
        }

        val padding = AppTheme.dimensions.inputPadding
        // Padding comes before fillMaxWidth, so the field fills the width left after the
        // inputPadding inset on each side.
        val fieldModifier = modifier.padding(padding).fillMaxWidth()
        val borderWidth = AppTheme.dimensions.borderWidth
        val borderColor = if (!enabled) AppTheme.colors.primary else AppTheme.colors.highlight
        // UnderlineComposedModifier receives the border width as a raw float taken from Dp.value,
        // so converting that unit is left to the modifier.
        val underlineModifier = fieldModifier.composed(NoInspectorInfo,
            UnderlineComposedModifier(borderColor, borderWidth.value)
        )
        // The requester has to be in the chain for the launched requestFocus to find its target.
        val focusedModifier = underlineModifier.focusRequester(focusRequester)

        val focusedContainerColor = AppTheme.colors.background
        val unfocusedContainerColor = AppTheme.colors.background
        val highlightColor = AppTheme.colors.highlight
        val primaryColor = AppTheme.colors.primary
        val indicatorColor = androidx.compose.ui.graphics.Color.Transparent
        // Both indicator colors are transparent, which hides Material's own indicator line so that
        // only the custom underline shows; any color not named here keeps its Material default.
        val colors: TextFieldColors = TextFieldDefaults.colors(
            focusedContainerColor = focusedContainerColor, unfocusedContainerColor = unfocusedContainerColor,
            cursorColor = primaryColor, errorCursorColor = highlightColor,
            focusedIndicatorColor = indicatorColor, unfocusedIndicatorColor = indicatorColor,
        )

        // Remembered per onValueChange, so a new adapter is made only when the callback itself
        // changes.
        val valueChangeHandler = remember(onValueChange) { StringCallbackAdapter(onValueChange) }

        // Arguments go by position in the compiled call: the singleLine field arrives as enabled
        // and the enabled field as isError. The trailing slot uses readOnly as the crossfade's
        // visible flag and onClear as its content.
        TextField(
            value, valueChangeHandler, focusedModifier, singleLine, textStyle = textStyle,
            label = TextFieldLabel(label, enabled), trailingIcon = CrossfadeContent(readOnly, onClear),
            isError = enabled, visualTransformation = transformationValue, keyboardOptions = keyboardOptions,
            keyboardActions = keyActionsValue, singleLine = true, shape = border, colors = colors,
        )

        // Request focus once after the field enters the composition. There is no key, so the
        // effect is created once and kept even if focusRequester changes later.
        val focusEffect = remember { FocusRequestEffect(focusRequester) }
        // The Unit key keeps the effect from restarting on recomposition; the coroutine is
        // cancelled if the field leaves the composition before the frame arrives.
        LaunchedEffect(Unit, focusEffect)
    }
}
