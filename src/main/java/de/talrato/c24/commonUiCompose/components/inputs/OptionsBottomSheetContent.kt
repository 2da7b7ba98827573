package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.b2
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.La
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.base.navigation.BasicTile
import de.talrato.c24.commonUiCompose.components.labeledradiobutton.LabeledRadioButton
import de.talrato.c24.commonUiCompose.theme.AppTheme
import kotlinx.coroutines.CoroutineScope

/**
 * Title, subtitle, then the option list in a tile and a bottom spacer. The receiver is
 * ColumnScope, so this must be called inside a column.
 */
internal fun OptionsBottomSheetContent(
    title: String,
    subtitle: String,
    options: BottomSheetInputList,
    selected: BottomSheetInput?,
    scope: CoroutineScope,
    onSelected: (String) -> Unit,
    sheetState: La,
    onDismiss: () -> Unit
): @Composable ColumnScope.() -> Unit = {
    Text(
        text = title,
        modifier = androidx.compose.foundation.layout.c.x(Modifier, AppTheme.shapes.horizontal, 0f, 2),
        style = AppTheme.dimensions.title
    )
    Text(
        text = subtitle,
        modifier = androidx.compose.foundation.layout.c.z(
            Modifier,
            AppTheme.shapes.horizontal,
            AppTheme.shapes.gap,
            AppTheme.shapes.horizontal,
            0f,
            8
        ),
        style = AppTheme.dimensions.subtitle
    )
    val modifier = androidx.compose.foundation.layout.c.w(
        Modifier,
        AppTheme.shapes.horizontal,
        AppTheme.shapes.vertical
    )
    BasicTile(modifier) {
        // LazyColumn composes only the visible rows, which keeps long option lists cheap.
        LazyColumn {
            // Rows are compared with ==, so selected must equal an entry of options for a row to
            // show as checked; null checks none.
            items(options.inputs) { item ->
                LabeledRadioButton(
                    modifier = b2.b(Modifier, 0f, 60, 1),
                    label = item.text,
                    onRadioSelectedClicked = OptionClickListener(scope, onSelected, item, sheetState, onDismiss),
                    selected = selected == item
                )
            }
        }
    }
    Spacer(
        modifier = androidx.compose.foundation.layout.c.z(Modifier, 0f, 0f, 0f, AppTheme.shapes.gap, 7)
    )
}
