package de.talrato.c24.payment.contact.message.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.talrato.c24.commonUiCompose.components.ActionIcon
import de.talrato.c24.commonUiCompose.components.IconSet
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

/**
 * The row of quick picks of the chat input: a search icon first (onClick), then one icon per entry
 * of actions, showing its key; a click on an entry reports its value to onSelect. The same items as
 * LazyRowContentBuilder's SearchItemContent and MapItemsContent.
 */
@Composable
fun EmojiGrid(
    actions: ImmutableMap,
    onClick: () -> Unit,
    onSelect: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val items = actions.items
    LazyRow(modifier = modifier) {
        item {
            ActionIcon(
                content = ActionIcon(IconSet.FA, fa = FontAwesomeIcon.MAGNIFYING_GLASS.code),
                modifier = Modifier
                    .size(40.dp)
                    .clickable(onClick = InvokeCallback(onClick)),
            )
        }
        items(count = items.size) { index ->
            ActionIcon(
                content = ActionIcon(IconSet.STRING, text = items.keys.elementAt(index)),
                modifier = Modifier
                    .size(40.dp)
                    .clickable(onClick = SelectMapValue(onSelect, items, index)),
            )
        }
    }
}
