package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * The day heading of a transaction list: [date] (already formatted) on a card of [shape], so it
 * joins the transaction cards below it. [topPadding] is the space above the card.
 */
@Composable
fun DateSeparatorItem(
    date: String,
    shape: Shape,
    modifier: Modifier = Modifier,
    topPadding: Dp = 0.dp,
) {
    Card(
        modifier = modifier
            .padding(
                start = AppTheme.dimensions.paddingDefault,
                top = topPadding,
                end = AppTheme.dimensions.paddingDefault,
            )
            .fillMaxWidth(),
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.surface),
    ) {
        Text(
            text = date,
            modifier = Modifier.padding(
                horizontal = AppTheme.dimensions.paddingDefault,
                vertical = AppTheme.dimensions.paddingSmall,
            ),
            style = AppTheme.typography.caption,
        )
    }
}
