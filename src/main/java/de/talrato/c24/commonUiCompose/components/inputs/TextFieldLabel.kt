package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * Label slot of the underlined text field ([TextFieldContent3]): [label] in the field's colours,
 * primary while disabled and highlight while enabled, like its text and underline.
 */
class TextFieldLabel(
    private val label: String,
    private val enabled: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = label,
            color = if (!enabled) AppTheme.colors.primary else AppTheme.colors.highlight,
        )
    }
}
