package de.talrato.c24.commonUiCompose.base

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Content of the sticky bottom bar that only shows the given content.
 */
class StickyBottomBarSlot(
    val content: @Composable () -> Unit,
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(stickyBottomBarScope: RowScope) {
        // The bar scope is unused.
        content()
    }
}
