/*
 * Renders a full-width lazy list item in which the wave animation is shown or hidden through
 * AnimatedVisibility. The visible flag and the enter and exit transitions given at construction
 * drive it. Sizes and colour all come from the theme.
 */
package de.talrato.c24.platform.pages.notificationcenter.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.components.animations.WaveAnimation
import de.talrato.c24.commonUiCompose.theme.AppTheme

// Single list item showing the animated wave while it is visible
internal class ItemVisibilityContent(
    private val visible: Boolean,
    private val enter: EnterTransition,
    private val exit: ExitTransition
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) = with(scope) {
        // The visible flag is a constructor value, so a change takes effect only when a new
        // instance is created with the new value.
        AnimatedVisibility(
            visible = visible,
            enter = enter,
            exit = exit
        ) {
            // animateItem animates this item's placement when neighbouring items are added,
            // removed or moved. It needs the LazyItemScope receiver that with(scope) brings in.
            Box(
                modifier = Modifier.fillMaxWidth().animateItem(),
                contentAlignment = Alignment.TopStart
            ) {
                // The wave is centred in the box and inset by the theme spacing on the start, end
                // and top and by bottomSpacing below. Its bar height and shimmer colour are also
                // taken from the theme.
                WaveAnimation(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(
                            start = AppTheme.shapes.spacing,
                            end = AppTheme.shapes.spacing,
                            bottom = AppTheme.shapes.bottomSpacing,
                            top = AppTheme.shapes.spacing
                        ),
                    barHeight = AppTheme.shapes.waveHeight,
                    color = AppTheme.colors.shimmerWave
                )
            }
        }
    }
}
