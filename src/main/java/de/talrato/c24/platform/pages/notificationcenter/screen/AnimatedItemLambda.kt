/*
 * Draws the EmptyNotificationsTile with default padding on the start, end and bottom, plus the
 * lazy-list item animation. The AnimatedVisibilityScope receiver limits calls to
 * AnimatedVisibility content, though the body never uses it.
 */
package de.talrato.c24.platform.pages.notificationcenter.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.platform.pages.notificationcenter.composables.EmptyNotificationsTile

internal class AnimatedItemLambda(
    private val itemScope: LazyItemScope,
) {

    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        EmptyNotificationsTile(
            with(itemScope) {
                Modifier
                    .padding(
                        start = AppTheme.dimensions.defaultPadding,
                        end = AppTheme.dimensions.defaultPadding,
                        bottom = AppTheme.dimensions.defaultPadding,
                    )
                    .animateItem()
            },
        )
    }
}
