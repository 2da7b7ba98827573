/*
 * Adapts a click callback into a lazy-list item slot that renders an ErrorBanner wired to that
 * callback, ignoring the item scope.
 */
package de.talrato.c24.commonUiCompose.components.transactionlist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import de.talrato.c24.commonUiCompose.components.buttons.ErrorBanner

class ActionButtonSlot(
    private val onClick: () -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        ErrorBanner(onClick = onClick)
    }
}
