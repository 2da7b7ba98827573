package de.talrato.c24.commonUiCompose.components.inputs.amount

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import de.talrato.c24.commonUiCompose.theme.AppTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Decoration for a text field. It adds a hint-coloured "0" before the inner field whenever the
 * text is empty.
 */
class PlaceholderDecorator(
    private val textState: MutableState<TextFieldValue>,
    private val paddingStart: Float
) : @Composable (@Composable () -> Unit) -> Unit {
    @Composable
    override fun invoke(
        innerTextField: @Composable () -> Unit,
    ) {
        // Shows a "0" placeholder while the field is empty
        if (textState.value.text.isEmpty()) {
            // Box layout holding the placeholder text
            Box {
                // The size is fixed at 48 and does not depend on the field's own text style. The
                // placeholder fills the full width and is indented by paddingStart on the start
                // side only.
                Text(
                    "0",
                    Modifier.fillMaxWidth().padding(start = paddingStart.dp),
                    AppTheme.colors.hint,
                    48.sp,
                    textAlign = TextAlign.Center,
                    style = LocalTextStyle.current,
                )
            }
        }

        // The inner field is always composed, with or without the placeholder.
        innerTextField()
    }
}
