/*
 * Renders the body of a bottom sheet in a ColumnScope: a padded title, a padded message below it,
 * then an elevated surface holding a list that TileLazyListContent builds from the inputs, and
 * finally a bottom spacer. The instance is itself the composable lambda, so a caller can pass it
 * wherever a ColumnScope content block is expected. Within this class, the coroutine scope, sheet
 * state, selection callback and dismiss callback are used only by being handed to the list.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.base.navigation.elevatedSurface
import de.talrato.c24.commonUiCompose.theme.AppTheme
import kotlinx.coroutines.CoroutineScope

internal class BottomSheetContent(
    private val title: String,
    private val message: String,
    private val inputs: List<BottomSheetInput>,
    private val scope: CoroutineScope,
    private val onInputSelected: (String) -> Unit,
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // One base Modifier is shared, but each padding call returns a new chain, so the title,
        // message and surface paddings never add up.
        val modifier = Modifier

        // Title text
        Text(
            text = title,
            modifier = modifier.padding(
                start = AppTheme.shapes.w,
                end = AppTheme.shapes.w
            ),
            style = AppTheme.typography.b
        )

        // Message text
        Text(
            text = message,
            modifier = modifier.padding(
                start = AppTheme.shapes.w,
                top = AppTheme.shapes.s,
                end = AppTheme.shapes.w
            ),
            style = AppTheme.typography.h
        )

        elevatedSurface(
            modifier = modifier.padding(
                AppTheme.shapes.w
            )
        ) {
            // The list is invoked with the outer column scope passed into this method, not a scope
            // belonging to the surface.
            TileLazyListContent(
                inputs,
                scope,
                onInputSelected,
                sheetState,
                onDismiss
            ).invoke(columnScope)
        }

        Spacer(modifier = Modifier.padding(bottom = AppTheme.shapes.w))
    }
}
