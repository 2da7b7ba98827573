package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.NoInspectorInfo
import de.talrato.c24.commonUiCompose.theme.AppTheme
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.composed
import androidx.compose.ui.focus.focusRequester

/**
 * Content of a text field that takes its transformation per call; every other value is fixed when
 * the instance is built.
 */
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
) : (androidx.compose.ui.text.input.VisualTransformation, Composer, Int) -> Unit {
    override fun invoke(
        transformation: androidx.compose.ui.text.input.VisualTransformation,
        composer: Composer,
        changedValue: Int
    ) {
        var transformationValue = transformation
        var changed = changedValue
        // Only the transformation is compared here; changes to constructor values require a new
        // instance.
        if (changed and 0xe == 0) {
            changed = changed or if (composer.changed(transformationValue)) 4 else 2
        }
        if (changed and 0x5b == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val keyboardOptions = androidx.compose.foundation.text.KeyboardOptions.Default.copy(
                imeAction = androidx.compose.ui.text.input.ImeAction.Done
            )
            // The Done key goes to DoneKeyboardAction, which receives the scope, focus manager and
            // onDone.
            val keyActions = DoneKeyboardAction(scope, focusManager, onDone)
            val keyActionsValue = androidx.compose.foundation.text.KeyboardActions(
                onDone = keyActions
            )

            val textStyle: androidx.compose.ui.text.TextStyle
            // Disabled fields use plain body text; enabled fields use bodyHighlighted tinted with
            // the highlight color.
            if (!enabled) {
                // Each branch opens its own group key, so remembered slots from the two branches
                // never mix.
                composer.startReplaceableGroup(-1550404874)
                textStyle = AppTheme.typography(composer).body
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-1550332768)
                textStyle = (AppTheme.typography(composer).bodyHighlighted).copy(
                    color = AppTheme.colors(composer).highlight,
                )
                composer.endReplaceableGroup()
            }

            // Rounded top corners only
            val border = RoundedCornerShape(
                topStart = AppTheme.dimensions(composer).inputPadding,
                topEnd = AppTheme.dimensions(composer).inputPadding,
            )

            // On a read-only field the caller's transformation is replaced, so it has no effect.
            if (readOnly) {
                transformationValue = androidx.compose.ui.text.input.VisualTransformation.None
            }

            val padding = AppTheme.dimensions(composer).inputPadding
            val fieldModifier = modifier.padding(padding).fillMaxWidth(1.0f)
            val borderWidth = AppTheme.dimensions(composer).borderWidth
            val borderColor: Long
            // The underline follows the same enabled split as the text style: primary when
            // disabled, highlight when enabled.
            if (!enabled) {
                composer.startReplaceableGroup(-1547946481)
                borderColor = AppTheme.colors(composer).primary
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-1547870066)
                borderColor = AppTheme.colors(composer).highlight
                composer.endReplaceableGroup()
            }
            val underlineModifier = fieldModifier.composed(NoInspectorInfo,
                UnderlineComposedModifier(
                    color = borderColor,
                    thickness = borderWidth
                )
            )
            val focusedModifier = underlineModifier.focusRequester(focusRequester)

            // Background fills both the focused and the unfocused container, so focus never
            // changes the fill.
            val focusedContainerColor = AppTheme.colors(composer).background
            val unfocusedContainerColor = AppTheme.colors(composer).background
            val highlightColor = AppTheme.colors(composer).highlight
            val primaryColor = AppTheme.colors(composer).primary
            val indicatorColor = androidx.compose.ui.graphics.Color.Transparent
            val colors: TextFieldColors = TextFieldDefaults.colors(
                0L, 0L, 0L, focusedContainerColor, unfocusedContainerColor, 0L, 0L,
                primaryColor, highlightColor, indicatorColor, indicatorColor,
                0L, 0L, 0L, 0L, 0L, composer, 2147476687
            )

            composer.startReplaceableGroup(504157761)
            // ClearLambda is rebuilt only when onValueChange changes, and it serves as the field's
            // value-change handler.
            val valueChangeInvalid = composer.changed(onValueChange)
            var clearAction = composer.rememberedValue()
            if (valueChangeInvalid || clearAction === Composer.Empty) {
                clearAction = ClearLambda(onValueChange)
                composer.updateRememberedValue(clearAction)
            }
            val valueChangeHandler = clearAction as (String) -> Unit
            composer.endReplaceableGroup()

            val labelContent = composableLambda(
                composer, 1999727126,
                TextFieldLabel(
                    label,
                    enabled
                )
            )
            // The trailing slot uses readOnly as the crossfade's visible flag and onClear as its
            // content.
            val trailingContent = composableLambda(
                composer, 583734899,
                CrossfadeContent(
                    readOnly,
                    onClear
                )
            )

            TextField(
                value, valueChangeHandler, focusedModifier, singleLine, false, textStyle,
                labelContent, null, null, trailingContent, null, null, null, enabled,
                transformationValue, keyboardOptions, keyActionsValue, true, 0, 0, null,
                border, colors, composer, 806879232, 12582912, 0, 1842576
            )

            // Request focus once after the field enters the composition
            composer.startReplaceableGroup(504277914)
            // There is no invalidation check, so the effect is created once and kept even if
            // focusRequester changes later.
            var focusEffect = composer.rememberedValue()
            if (focusEffect === Composer.Empty) {
                focusEffect = FocusRequestEffect(focusRequester)
                composer.updateRememberedValue(focusEffect)
            }
            val focusRemember = focusEffect as suspend (CoroutineScope) -> Unit
            composer.endReplaceableGroup()
            LaunchedEffect(Unit, focusRemember, composer, 0)
        }
    }
}
