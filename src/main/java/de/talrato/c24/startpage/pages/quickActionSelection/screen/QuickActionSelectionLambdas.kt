package de.talrato.c24.startpage.pages.quickActionSelection.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * The reset TextButton's content as one shared lambda object (see [QuickActionSelectionComposables]); like the
 * button's content in QuickActionGridContent, it draws nothing.
 */
internal object ResetButtonContent : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
    }
}

/**
 * The extra entry after all grid items as one shared lambda object (see [QuickActionSelectionComposables]); like
 * the trailing `item { }` of QuickActionGridContent, it only takes its cell.
 */
internal object SpacerItem : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
    }
}
