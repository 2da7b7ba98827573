/*
 * Indexed lazy-list item body that renders transactionListItem for one transaction. The row index
 * comes from the lazy list, while every styling value is fixed per instance.
 */
package de.talrato.c24.commonUiCompose.components.transactionlist

import androidx.annotation.ColorRes
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import de.talrato.c24.commonUiCompose.components.buttons.transactionListItem

class TransactionRowItems(
    @ColorRes private val colorResId: Int,
    private val leadingContent: (@Composable () -> Unit)?,
    private val transaction: TransactionFields,
    private val isEnabled: Boolean,
    private val elevation: Float,
    private val isDivided: Boolean,
    private val isVisible: Boolean,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Only the presence of leadingContent matters here: prefix is true when a lambda is
        // supplied and false for null. The color resource id is resolved through colorResource
        // during composition.
        transactionListItem(
            transaction = transaction,
            elevation = elevation,
            index = index,
            prefix = leadingContent != null,
            isEnabled = isEnabled,
            isDivided = isDivided,
            color = colorResource(colorResId),
            isVisible = isVisible,
        )
    }
}
