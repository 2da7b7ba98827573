/*
 * Lazy-list slot that draws a ShimmerIconCard whose corner radius, color and enabled flag all come
 * from constructor values.
 */
package de.talrato.c24.commonUiCompose.components.transactionlist

import androidx.annotation.ColorRes
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.colorResource
import de.talrato.c24.commonUiCompose.components.transaction.ShimmerIconCard

class TransactionItemSlot(
    private val size: Float,
    @ColorRes private val colorResId: Int,
    private val animated: Boolean,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // size is a plain Float read as dp, so 12f gives a 12 dp corner radius. colorResId is
        // resolved through colorResource on each composition.
        ShimmerIconCard(
            cornerRadius = size.dp,
            enabled = animated,
            color = colorResource(colorResId),
        )
    }
}
