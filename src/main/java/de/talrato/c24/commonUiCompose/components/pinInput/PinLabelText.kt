package de.talrato.c24.commonUiCompose.components.pinInput

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.wd
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.style.w
import androidx.compose.ui.unit.A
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
            ButtonSize.Small -> A.H(22)
            ButtonSize.Medium, ButtonSize.Big -> A.H(24)
            ButtonSize.ExtraBig -> A.H(28)
            ButtonSize.Tablet -> A.H(36)
        }
        val textAlign = w.a(w.e)
        // trailing numbers are the Compose change flags and the default-argument mask
        wd.b(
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
