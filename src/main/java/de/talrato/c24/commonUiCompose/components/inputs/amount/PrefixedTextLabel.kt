package de.talrato.c24.commonUiCompose.components.inputs.amount

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * The label fills the full width in the hint colour. It takes font size and alignment from
 * textStyle, but its style argument comes from LocalTextStyle.
 */
class PrefixedTextLabel(
    private val text: String,
    private val textStyle: TextStyle
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // For example, text ",00" gives "0,00". An empty text leaves just "0".
        val label = "0" + text
        Text(
            label,
            Modifier.fillMaxWidth(),
            AppTheme.colors.hint,
            textStyle.fontSize,
            textAlign = textStyle.textAlign,
            style = LocalTextStyle.current,
        )
    }
}
