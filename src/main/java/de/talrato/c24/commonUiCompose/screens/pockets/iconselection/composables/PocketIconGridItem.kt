/*
 * Item content for the icon section of a lazy grid. It looks up the item by index, works out the
 * item's column and animates a PocketIconDetailContent in or out with the shared visible flag. It
 * uses the same 500 ms fade and expand or shrink transitions as AnimatedGridItem.
 */
package de.talrato.c24.commonUiCompose.screens.pockets.iconselection.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import de.talrato.c24.base.pockets.data.PocketIconData

internal class PocketIconGridItem(
    val items: List<PocketIconData>,
    val visible: Boolean,
    val onIconClick: (PocketIconData) -> Unit,
) : @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyGridItemScope, itemIndex: Int) {
        // An itemIndex outside items throws IndexOutOfBoundsException before any column is
        // computed.
        val item = items[itemIndex]
        // Column of the item in the three-column grid
        val index = when (itemIndex % 3) {
            // For example, itemIndex 7 gives 7 % 3 = 1, the middle column, while 6 gives 0 and
            // falls to the else branch.
            1 -> 1
            2 -> 2
            else -> 0
        }
        AnimatedVisibility(visible = visible, enter = fadeIn(animationSpec = tween(500), initialAlpha = 0.0f) + expandIn(animationSpec = tween(500)), exit = fadeOut(animationSpec = tween(500)) + shrinkOut(animationSpec = tween(500)), content = PocketIconDetailContent(index, item, onIconClick))
    }
}
