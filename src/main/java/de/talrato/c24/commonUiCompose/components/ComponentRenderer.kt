/*
 * A thin composable wrapper that hands the item, modifier and click callback unchanged to
 * renderComposeItem.
 */
package de.talrato.c24.commonUiCompose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.base.navigation.renderComposeItem
import de.talrato.c24.commonUiCompose.utils.ComposeItem

@Composable
internal fun ComponentRenderer(
    item: ComposeItem,
    modifier: Modifier,
    onClick: () -> Unit
) {
    renderComposeItem(item, modifier, onClick)
}
