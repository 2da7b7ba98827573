/*
 * Adds count placeholder rows to a lazy list, each a ShimmerBox wrapped in AnimatedVisibility. All
 * rows share one Shimmer and one visible flag, so they shimmer in step and appear or disappear
 * together. It is a list builder rather than a composable, so it must be called inside a lazy
 * list's content block.
 */
package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import com.valentinilk.shimmer.Shimmer
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.documentcenter.composables.filters.ShimmerBox

@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.ShimmerItemsContent(
    count: Int,
    visible: Boolean,
    enter: EnterTransition,
    exit: ExitTransition,
    shimmer: Shimmer,
) {
    // A count of zero adds no rows. Without a key, each row is identified by its position.
    items(count) {
        AnimatedVisibility(
            visible = visible,
            enter = enter,
            exit = exit,
        ) {
            ShimmerBox(
                modifier = Modifier
                    .padding(
                        start = AppTheme.dimensions.spacingMedium,
                        end = AppTheme.dimensions.spacingMedium,
                        bottom = AppTheme.dimensions.spacingMedium,
                    )
                    .animateItemPlacement(),
                shimmer = shimmer,
            )
        }
    }
}
