/*
 * Draws one bottom-sheet option as an ActionRow. The index picks the option, and its text becomes
 * the title. Its optional icon code becomes an ActionIcon from IconSet.FA. A click goes to an
 * OptionItemAction that carries the option together with the scope, the selection callback, the
 * sheet state and the action callback.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.ui.unit.dp
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.components.IconSet
import de.talrato.c24.commonUiCompose.components.ActionIcon
import de.talrato.c24.commonUiCompose.components.actionrow.ActionRow
import de.talrato.c24.commonUiCompose.theme.AppTheme
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class OptionItemContent(
    val options: List<BottomSheetInput>,
    val scope: CoroutineScope,
    val onSelect: (String) -> Unit,
    val state: SheetState,
    val onAction: () -> Unit
) : @Composable (androidx.compose.foundation.lazy.LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        lazyItem: androidx.compose.foundation.lazy.LazyItemScope,
        index: Int,
    ) {
        // The lazy list passes indices from 0 to size minus one of the options list, so this
        // lookup stays in range only while the list given here matches the one used for the item
        // count.
        val option = options[index]
        val iconName = option.iconCode
        // A null icon code gives a null icon, so the row is drawn without one.
        val icon = if (iconName != null) {
            ActionIcon(IconSet.FA, fa = iconName)
        } else {
            null
        }

        // The 60 dp minimum gives short rows a uniform height, while taller content can still grow
        // the row. A fresh OptionItemAction is built on each composition.
        ActionRow(
            title = option.text, modifier = Modifier.defaultMinSize(minHeight = 60.dp),
            titleStyle = AppTheme.typography.listItem, icon = icon,
            onClick = OptionItemAction(
                scope = scope, onSelect = onSelect, option = option,
                state = state, onAction = onAction ),
        )
    }
}
