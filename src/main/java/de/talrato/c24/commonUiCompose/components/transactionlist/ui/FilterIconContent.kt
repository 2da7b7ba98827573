/*
 * Draws the inactive filter icon as a composable singleton, tinted with the theme's icon tint and
 * without a content description.
 */
package de.talrato.c24.commonUiCompose.components.transactionlist.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.theme.AppTheme
import androidx.compose.foundation.layout.requiredSize

internal object FilterIconContent : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Padding sits outside requiredSize, so the icon stays 17dp even under tighter constraints
        // and takes 17 + 2 × 16 = 49dp with its padding.
        Image(
            painter = painterResource(R.drawable.ic_filter_inactive),
            contentDescription = null,
            modifier = Modifier
                .padding(16.dp)
                .requiredSize(17.dp),
            colorFilter = ColorFilter.tint(AppTheme.colors.iconTint)
        )
    }
}
