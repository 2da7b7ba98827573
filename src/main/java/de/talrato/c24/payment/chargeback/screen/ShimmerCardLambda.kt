/*
 * Draws a skeleton card inside the theme's card padding. The card holds four shimmering boxes, and
 * each box is followed by an 8dp spacer.
 */
package de.talrato.c24.payment.chargeback.screen

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.talrato.c24.commonUiCompose.components.skeleton.SkeletonBox
import de.talrato.c24.commonUiCompose.theme.AppTheme
import com.valentinilk.shimmer.Shimmer

class ShimmerCardLambda (
    private val shimmer: Shimmer
) : @Composable (ColumnScope?) -> Unit {
    @Composable
    override fun invoke(p1: ColumnScope?) {
        Column(modifier = Modifier.padding(AppTheme.shapes.cardPadding)) {
            // All four boxes share the one Shimmer instance passed in, so they animate in step.
            SkeletonBox(shimmer = shimmer)
            Spacer(Modifier.height(8.dp))
            SkeletonBox(shimmer = shimmer)
            Spacer(Modifier.height(8.dp))
            SkeletonBox(shimmer = shimmer)
            Spacer(Modifier.height(8.dp))
            SkeletonBox(shimmer = shimmer)
            // This last spacer follows the fourth box, adding 8dp below it inside the padding.
            Spacer(Modifier.height(8.dp))
        }
    }
}
