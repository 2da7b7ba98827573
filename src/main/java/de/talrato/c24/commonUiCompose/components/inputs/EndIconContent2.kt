/*
 * Draws the forward arrow drawable as a composable end icon with the fixed description "End Icon",
 * tinted with the theme's icon tint and padded above and below by the theme's icon padding.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.theme.AppTheme

internal val EndIconContent2: @Composable () -> Unit = {
  Image(
    painter = painterResource(id = R.drawable.ic_arrow_forward),
    contentDescription = "End Icon",
    modifier = Modifier
      .padding(vertical = AppTheme.dimensions.iconPadding),
    colorFilter = ColorFilter.tint(AppTheme.colors.iconTint),
  )
}
