package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.information.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.Shimmer
import de.talrato.c24.commonUiCompose.theme.AppTheme
import coil.compose.shimmerModifier

/** Tile content: a single shimmering card at 70% of the tile width. */
internal fun ShimmerIconTileContent(
    shimmer: Shimmer,
): @Composable ColumnScope.() -> Unit = {
    Card(
        modifier = (Modifier
                .padding(16.dp)
                .height(160.dp)
                .fillMaxWidth(0.7f)).shimmerModifier(
            shimmer
        ).align(Alignment.CenterHorizontally),
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.primary),
        shape = RoundedCornerShape(AppTheme.shapes.largest),
        content = EmptyCardFiller,
    )
}
