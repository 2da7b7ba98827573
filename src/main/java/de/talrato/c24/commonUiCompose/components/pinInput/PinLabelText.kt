package de.talrato.c24.commonUiCompose.components.pinInput

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonUiCompose.utils.ButtonSize
import kotlin.jvm.functions.Function3

class PinLabelText(
    @JvmField val buttonStyle: ButtonSize,
    @JvmField val text: String,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        // Only the font family is taken from the label style; the size is chosen from buttonStyle
        // below.
        val fontFamily = AppTheme.typography(p2).label.style.fontFamily
        // The size grows with the button: Small 22, Medium and Big share 24, ExtraBig 28, Tablet
        // 36. Because this when is exhaustive, a new ButtonSize value won't compile until it gets
        // a size.
        val fontSize = when (buttonStyle) {
            ButtonSize.Small -> 22.sp
            ButtonSize.Medium, ButtonSize.Big -> 24.sp
            ButtonSize.ExtraBig -> 28.sp
            ButtonSize.Tablet -> 36.sp
        }
        val textAlign = TextAlign.Center
        // trailing numbers are the Compose change flags and the default-argument mask
        Text(
            text,
            null,
            0L,
            fontSize,
            null,
            null,
            fontFamily,
            0L,
            null,
            textAlign,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            p2,
            0,
            0,
            130486,
        )
    }
}
