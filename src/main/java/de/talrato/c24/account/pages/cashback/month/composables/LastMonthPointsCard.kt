/*
 * Wraps the last-month points content in a full-width card with the theme's surface colour,
 * spacing and corner radius. The content gets the inner Column as its scope.
 */
package de.talrato.c24.account.pages.cashback.month.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * The card with the points carried over from last month ([LastMonthPointsCardContent]); in discreet
 * mode ([preliminary]) the points value is masked.
 */
@Composable
fun LastMonthPointsCard(
    points: Int,
    preliminary: Boolean,
    modifier: Modifier = Modifier,
) {
    // padding comes before fillMaxWidth, so the spacing is an outer margin and the card fills the
    // width that is left.
    Card(
        modifier = modifier
            .padding(AppTheme.dimensions.spacing)
            .fillMaxWidth(),
        shape = RoundedCornerShape(AppTheme.dimensions.cornerRadius),
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.surface),
    ) {
        Column {
            // LastMonthPointsCardContent returns a function value that takes a ColumnScope.
            // Calling it with this Column as receiver stacks its children vertically inside the
            // card.
            LastMonthPointsCardContent(points, preliminary).invoke(this)
        }
    }
}
