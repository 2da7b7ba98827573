/*
 * Draws an error tile as a row with a two-line title and detail text on the left and a tinted
 * rotate icon on the right, whose click runs the optional retry action. The class itself is the
 * column content lambda, so an instance can be passed wherever a ColumnScope composable block is
 * expected. A null retry action leaves the icon tappable, but tapping it has no effect.
 */
package de.talrato.c24.commonUiCompose.components.error

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.theme.AppTheme

class BasicTileContent(val onRetry: (() -> Unit)?): @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(mod: ColumnScope) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = AppTheme.shapes.medium,
                    vertical = AppTheme.shapes.medium,
                )
                .background(AppTheme.colors.surface, RectangleShape),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column {
                Text(
                    text = stringResource(R.string.error_tile_title),
                    color = AppTheme.colors.title,
                    style = AppTheme.dimensions.titleStyle,
                )
                Text(
                    text = stringResource(R.string.error_tile_detail_alt),
                    style = AppTheme.dimensions.bodyStyle,
                )
            }
            Image(
                painter = painterResource(id = R.drawable.ic_rotate_left),
                contentDescription = "",
                modifier = Modifier.clickable(onClick = remember(onRetry) { NullableRetryCallback(onRetry) }),
                colorFilter = ColorFilter.tint(AppTheme.colors.icon)
            )
        }
    }
}
