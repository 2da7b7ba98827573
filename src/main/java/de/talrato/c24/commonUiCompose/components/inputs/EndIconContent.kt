/*
 * Draws the forward-arrow drawable as a trailing icon. It is tinted with a theme color, and its
 * height is capped by a theme dimension so it cannot grow taller than that size.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.c24.bankapp.R

internal object EndIconContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The content description is a fixed English string, not a localized resource.
        Image(
            painterResource(R.drawable.ic_arrow_forward),
            "End Icon",
            modifier = Modifier.heightIn(max = AppTheme.shapes.A),
            colorFilter = ColorFilter.tint(AppTheme.colors.y)
        )
    }
}
