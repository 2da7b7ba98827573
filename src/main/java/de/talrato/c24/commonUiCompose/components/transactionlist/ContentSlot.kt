package de.talrato.c24.commonUiCompose.components.transactionlist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Wraps a composable lambda as a lazy-list slot.
 */
class ContentSlot(
    private val content: @Composable () -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        content()
    }
}
