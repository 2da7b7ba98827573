package de.talrato.c24.commonUiCompose.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import de.talrato.c24.commonUiCompose.theme.AppTheme
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class BackNavigationIcon(
    private val icon: ImageVector,
    private val tint: Color?
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // With tint null the icon uses the theme's primary colour; any non-null tint overrides it.
        Icon(
            imageVector = icon,
            contentDescription = "Back Button",
            tint = tint ?: AppTheme.getColors(composer).primary
        )
    }
}
