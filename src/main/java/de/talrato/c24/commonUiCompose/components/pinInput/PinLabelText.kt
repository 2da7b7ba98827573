/*
 * Row-scoped composable slot that shows a key's label centered, in the theme's label font family,
 * with a font size picked from the button size.
 */
package de.talrato.c24.commonUiCompose.components.pinInput

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonUiCompose.utils.ButtonSize

class PinLabelText(
    @JvmField val buttonStyle: ButtonSize,
    @JvmField val text: String,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        val fontFamily = AppTheme.typography.label.fontFamily
        // The when has no else branch, so each ButtonSize value maps to a size; for example,
        // Medium and Big both give 24.sp, and Tablet gives 36.sp.
        val fontSize = when (buttonStyle) {
            ButtonSize.Small -> 22.sp
            ButtonSize.Medium, ButtonSize.Big -> 24.sp
            ButtonSize.ExtraBig -> 28.sp
            ButtonSize.Tablet -> 36.sp
        }
        val textAlign = TextAlign.Center
        Text(
            text,
            fontSize = fontSize,
            fontFamily = fontFamily,
            textAlign = textAlign,
        )
    }
}
