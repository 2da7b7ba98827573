/*
 * Builds the body of an options bottom sheet as a column-scoped composable. It shows a title, a
 * subtitle set off by the theme gap, and a tile holding a list with one labeled radio button per
 * option, then a bottom spacer. Each button's click handler is an OptionItemAction built from the
 * scope, selection callback, item, sheet state and dismiss handler.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.base.navigation.BasicTile
import de.talrato.c24.commonUiCompose.components.labeledradiobutton.LabeledRadioButton
import de.talrato.c24.commonUiCompose.theme.AppTheme
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.padding

internal fun OptionsBottomSheetContent(
    title: String,
    subtitle: String,
    options: BottomSheetInputList,
    selected: BottomSheetInput?,
    scope: CoroutineScope,
    onSelected: (String) -> Unit,
    sheetState: SheetState,
    onDismiss: () -> Unit
): @Composable ColumnScope.() -> Unit = {
    Text(
        text = title,
        modifier = Modifier.padding(horizontal = AppTheme.shapes.horizontal),
        style = AppTheme.dimensions.title
    )
    Text(
        text = subtitle,
        modifier = Modifier.padding(
            start = AppTheme.shapes.horizontal,
            top = AppTheme.shapes.gap,
            end = AppTheme.shapes.horizontal
        ),
        style = AppTheme.dimensions.subtitle
    )
    val modifier = Modifier.padding(
        AppTheme.shapes.horizontal,
        AppTheme.shapes.vertical
    )
    BasicTile(modifier) {
        LazyColumn {
            // Options are shown in list order; an empty list leaves the tile empty.
            items(options.inputs) { item ->
                LabeledRadioButton(
                    modifier = Modifier.defaultMinSize(minHeight = 60.dp),
                    label = item.text,
                    onRadioButtonClicked = OptionItemAction(scope, onSelected, item, sheetState, onDismiss),
                    selected = selected == item
                )
            }
        }
    }
    Spacer(
        modifier = Modifier.padding(bottom = AppTheme.shapes.gap)
    )
}
