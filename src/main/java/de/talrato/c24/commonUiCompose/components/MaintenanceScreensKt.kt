/*
 * Builds the maintenance screen pieces. PaddedIllustration puts the tools illustration and the
 * fallback text inside elevatedSurface, with the theme's horizontal padding. ToolsIllustration and
 * MaintenanceFallback can also be used on their own.
 */
package de.talrato.c24.commonUiCompose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.elevatedSurface
import de.talrato.c24.base.navigation.FontAwesomeIcon
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

@Suppress("FunctionName")
@Composable
fun PaddedIllustration(modifier: Modifier = Modifier) {
    // The padding is added after any caller modifier, so it applies inside what the caller set.
    elevatedSurface(
        modifier = modifier.padding(horizontal = AppTheme.shapes.horizontalPadding),
        content = {
            ToolsIllustration()
            MaintenanceFallback()
        }
    )
}

@Suppress("FunctionName")
@Composable
fun ToolsIllustration() {
    // Box draws children in order, so the icon sits centred on top of the background drawable.
    Box(contentAlignment = Alignment.Center) {
        // A null contentDescription marks the background as decorative for accessibility services.
        Image(painter = painterResource(R.drawable.background_egg), contentDescription = null)
        FontAwesomeIcon(
            iconCode = FontAwesomeIcon.TOOLS.code,
            color = AppTheme.colors.iconColor
        )
    }
}

@Suppress("FunctionName")
@Composable
fun MaintenanceFallback() {
    // This adds its own horizontal padding, so inside PaddedIllustration the text is inset by
    // twice the theme padding.
    Column(
        modifier = Modifier.padding(horizontal = AppTheme.shapes.horizontalPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.feature_maintenance_fallback_title),
            style = AppTheme.dimensions.titleStyle
        )
        Text(
            text = stringResource(R.string.feature_maintenanc_similar_transaction_message),
            style = AppTheme.dimensions.bodyStyle
        )
    }
}
