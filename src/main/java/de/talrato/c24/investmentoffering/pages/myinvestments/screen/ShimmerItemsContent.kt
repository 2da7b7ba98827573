/*
 * Shows the investments shimmer placeholder as a lazy list item, animated in and out by the given
 * transitions.
 */
package de.talrato.c24.investmentoffering.pages.myinvestments.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valentinilk.shimmer.Shimmer
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.documentcenter.composables.filters.ShimmerMyInvestments

@Composable
internal fun LazyItemScope.ShimmerItemsContent(
    visible: Boolean,
    enter: EnterTransition,
    exit: ExitTransition,
    shimmer: Shimmer
) {
    AnimatedVisibility(
        visible = visible,
        enter = enter,
        exit = exit
    ) {
        // Padding matches the investment cards, start, end and bottom by AppTheme.shapes.medium,
        // so the placeholder takes the same space a card does; the shimmer comes from the caller,
        // which decides which instance drives it and can share one across items.
        ShimmerMyInvestments(
            modifier = Modifier
                .padding(
                    start = AppTheme.shapes.medium,
                    end = AppTheme.shapes.medium,
                    bottom = AppTheme.shapes.medium
                )
                .animateItem(),
            shimmer = shimmer
        )
    }
}
