/*
 * Declared on ColumnScope, so it can only be called inside a Column's content. The row it emits
 * centres its children vertically.
 */
package de.talrato.c24.commonUiCompose.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.theme.AppTheme

// Content passed to BasicTile: a padded row with the two tile parts
@Composable
internal fun ColumnScope.BasicTileContent() {
  Row(
    modifier = Modifier.padding(AppTheme.dimensions.tilePadding),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The start part is emitted first, so it sits before the end part in the row.
    TileRowStart()
    TileRowEnd()
  }
}
