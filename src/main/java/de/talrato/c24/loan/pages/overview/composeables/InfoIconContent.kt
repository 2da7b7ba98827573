/*
 * Draws a 24 dp info-circle icon from the icon font, tinted with the theme's icon tint colour, as
 * a parameterless composable lambda for slots that take one.
 */
package de.talrato.c24.loan.pages.overview.composeables

import androidx.compose.runtime.Composable
import de.talrato.c24.base.navigation.FontAwesomeIcon
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp

internal val InfoIconContent : @Composable () -> Unit = {
    FontAwesomeIcon(iconCode = FontAwesomeIcon.INFO_CIRCLE.code,
        modifier=Modifier.size(24.dp),
        color =AppTheme.colors.iconTint)

}
