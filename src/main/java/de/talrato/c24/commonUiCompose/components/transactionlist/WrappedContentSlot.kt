package de.talrato.c24.commonUiCompose.components.transactionlist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Same behaviour as ContentSlot: the lambda runs and the item scope is ignored.
 */
class WrappedContentSlot(
    private val content: @Composable () -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        content()
    }
}
