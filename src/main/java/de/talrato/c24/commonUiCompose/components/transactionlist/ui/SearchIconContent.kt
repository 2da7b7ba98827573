/*
 * Draws the light search icon as a composable singleton, tinted with the theme's icon tint and
 * with no content description for accessibility services.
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

internal object SearchIconContent : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Uses the same 16dp padding and 17dp required size as the filter icon, so both TextField
        // icon slots take 49dp.
        Image(
            painter = painterResource(R.drawable.ic_search_light),
            contentDescription = null,
            modifier = Modifier
                .padding(16.dp)
                .requiredSize(17.dp),
            colorFilter = ColorFilter.tint(AppTheme.colors.iconTint)
        )
    }
}
