/*
 * Wraps a bullet list as a composable lambda that, when invoked, passes the items to BulletList,
 * with the modifier as itemModifier and spacing as itemSpacing.
 */
package de.talrato.c24.commonUiCompose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import de.talrato.c24.base.navigation.BulletList
class TextItemsScreen(val items: List<BulletPointData>, val modifier: Modifier, val spacing: Dp) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BulletList(
            bulletPoints = items,
            itemModifier = modifier,
            itemSpacing = spacing
        )
    }
}
