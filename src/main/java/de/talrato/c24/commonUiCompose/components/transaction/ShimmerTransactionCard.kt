/*
 * Draws a column of shimmering placeholder cards and rows for a transaction card. When loading is
 * true, it first draws a short 20 by 140 dp card and five placeholder rows. In every case it then
 * draws a taller card and two more placeholder rows. Both cards use the theme background color
 * with rounded corners.
 */
package de.talrato.c24.commonUiCompose.components.transaction

import androidx.compose.foundation.layout.Column
import de.talrato.c24.commonUiCompose.theme.AppTheme
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valentinilk.shimmer.Shimmer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.foundation.shape.RoundedCornerShape
import com.valentinilk.shimmer.shimmer

class ShimmerTransactionCard(
    val loading: Boolean,
    val shimmer: Shimmer,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(card: ColumnScope) {
        val spacing = 16.dp
        // The same 16 dp value sets the column padding and the corner radius of both cards.
        Column(Modifier.padding(spacing)) {
            if (loading) {
                // Size comes before shimmer in the chain, so the shimmer is applied to the already
                // sized 20 by 140 dp box.
                val shortModifier = (Modifier.height(20.dp).width(140.dp)).shimmer(shimmer)
                val shortShape = RoundedCornerShape(spacing)
                val shortColors = CardDefaults.cardColors(containerColor = AppTheme.colors.background)
                Card(
                    shortModifier,
                    shortShape,
                    shortColors,
                    content = ShimmerCardSingletons.shortBlockContent,
                )
                // These five rows appear only while loading. With loading false, the column holds
                // only the tall card and two rows.
                repeat(5) {
                    ShimmerPlaceholder(shimmer)
                }
            }
            // Unlike the short block (20 and 140), this block uses 28, and its padding call adds 8
            // on top.
            val tallModifier = ((Modifier.height(28.dp).width(140.dp)).padding(
                    top = 8.dp
                )).shimmer(
                shimmer
            )
            val tallShape = RoundedCornerShape(spacing)
            val tallColors = CardDefaults.cardColors(containerColor = AppTheme.colors.background)
            Card(
                tallModifier,
                tallShape,
                tallColors,
                content = ShimmerCardSingletons.tallBlockContent,
            )
            // These two rows follow the tall card whatever the loading state.
            ShimmerPlaceholder(shimmer)
            ShimmerPlaceholder(shimmer)
        }
    }
}
