/*
 * Shows one chargeback option as an expandable item inside a box scope and passes the click
 * callback straight through.
 */
package de.talrato.c24.payment.chargeback.screen

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import de.talrato.c24.commonUiCompose.components.ExpandableItem
import de.talrato.c24.payment.chargeback.data.ChargebackData

@Composable
fun BoxScope.ChargebackDataItem(item: ChargebackData, onItemClick: (Int) -> Unit) {
    // A null id falls back to index 0. The item is enabled only when isSelected is exactly true,
    // so null counts as false.
    ExpandableItem(
        title = item.title,
        index = item.id ?: 0,
        onClick = onItemClick,
        enabled = item.isSelected == true
    )
}
