package de.talrato.c24.commonUiCompose.components.inputs.amount

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import de.talrato.c24.commonUiCompose.theme.AppTheme
import kotlin.jvm.internal.Lambda

/**
 * The label fills the full width in the hint colour. It takes font size and alignment from
 * textStyle, but its style argument comes from composer.consume(LocalTextStyle).
 */
class PrefixedTextLabel(
    private val text: String,
    private val textStyle: TextStyle
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = Composable(composer, changed)

    private fun Composable(composer: Composer, flags: Int) {
        if (flags and 11 == 2 && composer.skipping) composer.skipToGroupEnd() else {
            // For example, text ",00" gives "0,00". An empty text leaves just "0".
            val label = "0" + text
            val color = AppTheme.colors(composer).hint
            val fontSize = textStyle.a.b
            val textAlign = textStyle.b.a
            val style = composer.consume(LocalTextStyle) as TextStyle
            Text(
                label,
                Modifier.fillMaxWidth(1.0f),
                color,
                fontSize,
                null,
                null,
                null,
                0L,
                null,
                textAlign,
                0L,
                0,
                false,
                0,
                0,
                null,
                style,
                composer,
                48,
                0,
                65008
            )
        }
    }
}
