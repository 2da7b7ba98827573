/*
 * Lays out the error tile body as a composable lambda held in a value, not a function: a
 * full-width row that vertically centers one column, which stacks a title and a detail line read
 * from string resources and styled from AppTheme.
 */
package de.talrato.c24.commonUiCompose.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.theme.AppTheme

// Title and detail text shown inside the error tile.
internal val ErrorTileContent: @Composable () -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The column, not the row, carries the horizontal padding, so the text is inset while the
        // row still spans the full width.
        Column(
            modifier = Modifier.padding(horizontal = AppTheme.Shapes.horizontalPadding),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The title sits above the detail line because the column stacks its children in call
            // order.
            Text(
                text = stringResource(R.string.error_tile_title),
                color = AppTheme.Colors.titleText,
                style = AppTheme.Dimensions.titleStyle,
            )
            // The detail line uses its own color and style.
            Text(
                text = stringResource(R.string.error_tile_detail),
                color = AppTheme.Colors.detailText,
                style = AppTheme.Dimensions.detailStyle,
            )
        }
    }
}
