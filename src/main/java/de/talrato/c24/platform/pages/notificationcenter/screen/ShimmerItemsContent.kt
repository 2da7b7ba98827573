/*
 * Renders one loading placeholder row for the paged list: a shimmer placeholder that
 * AnimatedVisibility shows or hides according to the visible flag. The index parameter fits the
 * lazy list's indexed item signature but is never read, so every placeholder row looks the same.
 */
package de.talrato.c24.platform.pages.notificationcenter.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valentinilk.shimmer.Shimmer
import de.talrato.c24.commonUiCompose.components.buttons.shimmerPlaceholder
import de.talrato.c24.commonUiCompose.theme.AppTheme

internal class ShimmerItemsContent(
    private val visible: Boolean,
    private val enter: EnterTransition,
    private val exit: ExitTransition,
    private val shimmer: Shimmer
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) = with(scope) {
        AnimatedVisibility(
            visible = visible,
            enter = enter,
            exit = exit
        ) {
            // The padding matches the notification cards in PagedItemsContent, so placeholders
            // take the same inset as the rows that replace them. Passing one shared Shimmer lets
            // all placeholders animate in step.
            shimmerPlaceholder(
                modifier = Modifier
                    .padding(
                        start = AppTheme.shapes.horizontal,
                        bottom = AppTheme.shapes.spacing,
                        end = AppTheme.shapes.spacing
                    )
                    .animateItem(),
                shimmer = shimmer
            )
        }
    }
}
