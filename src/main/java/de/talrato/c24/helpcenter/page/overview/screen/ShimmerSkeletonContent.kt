/*
 * Draws a loading placeholder inside a padded column, stacking skeleton list items and boxes that
 * all receive the same Shimmer instance.
 */
package de.talrato.c24.helpcenter.page.overview.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valentinilk.shimmer.Shimmer
import de.talrato.c24.commonUiCompose.components.skeleton.SkeletonBox
import de.talrato.c24.commonUiCompose.components.skeleton.SkeletonListItem
import de.talrato.c24.commonUiCompose.theme.AppTheme

class ShimmerSkeletonContent(
    val shimmer: Shimmer,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override operator fun invoke(scope: ColumnScope) {
        // The padding wraps the whole skeleton, and the same defaultPadding value is reused as the
        // spacer height between groups.
        Column(
            modifier = Modifier.padding(AppTheme.shapes.defaultPadding),
        ) {
            // Order: one list item, a box at 0.5, then two groups of a box at 0.3 followed by a
            // box with no widthFraction, then a box at 0.5 and the trailing list items.
            SkeletonListItem(shimmer = shimmer)
            Spacer(modifier = Modifier.height(AppTheme.shapes.defaultPadding))
            SkeletonBox(widthFraction = 0.5f, shimmer = shimmer)
            Spacer(modifier = Modifier.height(AppTheme.shapes.defaultPadding))
            SkeletonBox(widthFraction = 0.3f, shimmer = shimmer)
            SkeletonBox(shimmer = shimmer)
            Spacer(modifier = Modifier.height(AppTheme.shapes.defaultPadding))
            SkeletonBox(widthFraction = 0.3f, shimmer = shimmer)
            SkeletonBox(shimmer = shimmer)
            Spacer(modifier = Modifier.height(AppTheme.shapes.defaultPadding))
            SkeletonBox(widthFraction = 0.5f, shimmer = shimmer)
            // Six list items follow one another with no spacers and close the placeholder.
            SkeletonListItem(shimmer = shimmer)
            SkeletonListItem(shimmer = shimmer)
            SkeletonListItem(shimmer = shimmer)
            SkeletonListItem(shimmer = shimmer)
            SkeletonListItem(shimmer = shimmer)
            SkeletonListItem(shimmer = shimmer)
        }
    }
}
