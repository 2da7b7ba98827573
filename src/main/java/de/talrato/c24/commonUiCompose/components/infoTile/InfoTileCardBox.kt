/*
 * Wraps caller content in a themed Material3 card and returns it as a ColumnScope composable, so
 * it can only be placed inside a Column. The two colors go straight to CardDefaults.cardColors,
 * and the corner radius and paddings come from AppTheme.shapes. The content runs inside an inner
 * Column, which is held by a padded Row.
 */
package de.talrato.c24.commonUiCompose.components.infoTile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import de.talrato.c24.commonUiCompose.theme.AppTheme

private val InfoTileCardBox: (
    Color,
    Color,
    @Composable ColumnScope.() -> Unit,
) -> @Composable ColumnScope.() -> Unit = { containerColor, contentColor, content ->
    {
        Card(
            shape =
                RoundedCornerShape(AppTheme.shapes.cardCornerRadius),
            colors =
                CardDefaults.cardColors(containerColor = containerColor, contentColor = contentColor),
            content = {
                Row(
                    modifier =
                        Modifier
                            .padding(
                                horizontal =
                                    AppTheme.shapes
                                        .cardHorizontalPadding,
                                vertical =
                                    AppTheme.shapes
                                        .cardVerticalPadding
                            ),
                    horizontalArrangement =
                        Arrangement.Start,
                    verticalAlignment =
                        Alignment
                            .Top
                ) {
                    // As the only weighted child of the Row, this Column gets all the remaining
                    // width. The 0.9 value only counts once another weighted child shares the Row.
                    Column(
                        modifier =
                            Modifier.weight(
                                weight = 0.9f,
                                fill = true
                            ),
                        verticalArrangement =
                            Arrangement.Top,
                        horizontalAlignment =
                            Alignment.Start
                    ) {
                        // The content runs with the inner Column's scope, so its align or weight
                        // modifiers act on this Column, not on the Column the card is placed in.
                        content()
                    }
                }
            }
        )
    }
}
