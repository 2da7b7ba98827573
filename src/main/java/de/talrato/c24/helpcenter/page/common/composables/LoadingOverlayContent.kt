/*
 * Draws the loading indicator used inside an animated-visibility block. It is a theme-coloured
 * wave animation centred in a full-width box.
 */
package de.talrato.c24.helpcenter.page.common.composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import de.talrato.c24.commonUiCompose.components.animations.WaveAnimation
import de.talrato.c24.commonUiCompose.theme.AppTheme

object LoadingOverlayContent : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override operator fun invoke(p1: AnimatedVisibilityScope) {
        // The box takes the full width but only the height of its content, and has extra-large
        // padding below. Its test tag lets UI tests find the overlay.
        Box(
            Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .testTag("loadingOverlay")
                .padding(bottom = AppTheme.dimensions.spacingExtraLarge),
        ) {
            // The wave is centred in the box, uses the theme's primary colour, and takes its bar
            // height from the large spacing value.
            WaveAnimation(
                modifier = Modifier.align(Alignment.Center),
                barHeight = AppTheme.dimensions.spacingLarge,
                color = AppTheme.colors.primary,
            )
        }
    }
}
