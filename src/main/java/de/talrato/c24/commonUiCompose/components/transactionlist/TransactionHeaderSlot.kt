/*
 * Lazy-list slot that renders actionIconButton with the list callbacks and a 16 dp horizontal
 * padding, ignoring the item scope.
 */
package de.talrato.c24.commonUiCompose.components.transactionlist

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.talrato.c24.commonUiCompose.components.buttons.actionIconButton

class TransactionHeaderSlot(
    private val listener: TransactionListCallbacks,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The padding is a fixed 16 dp rather than AppTheme.shapes.horizontalPadding as in
        // HeaderTextSlot, so a theme change to that value does not reach this slot.
        val content = Modifier.padding(horizontal = 16.dp)
        actionIconButton(
            callback = listener,
            modifier = content,
        )
    }
}
