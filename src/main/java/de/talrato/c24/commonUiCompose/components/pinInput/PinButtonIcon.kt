package de.talrato.c24.commonUiCompose.components.pinInput

import androidx.compose.material.ripple.RippleTheme
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import de.talrato.c24.base.navigation.FontAwesomeIcon
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeStyle
import kotlin.jvm.functions.Function3

class PinButtonIcon(
    @JvmField val rippleConfiguration: RippleTheme,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        // The icon tint follows the ripple configuration's default color, so the icon and ripple
        // colors stay in step.
        val color = rippleConfiguration.defaultColor_WaAFU9c(p2, 8)
        // trailing numbers are the Compose change flags and the default-argument mask
        FontAwesomeIcon(
            "f55a",
            null,
            color,
            AppTheme.dimensions(p2).iconSize,
            null,
            null,
            FontAwesomeStyle.SOLID,
            null,
            p2,
            1572870,
            178,
        )
    }
}
