/*
 * Builds the entries of the quick action selection grid from the UI state. Quick actions become
 * one-cell draggable tiles, text items become full-width headers that may show a reset button, and
 * card items become full-width strips with a rounded outline. Every entry is wrapped in
 * DragAndDropItem with its list index, so the drag state, the reorder callback and the tiles all
 * refer to the same positions. The function runs inside a lazy grid's content block and appends
 * one empty entry after all the items.
 */
package de.talrato.c24.startpage.pages.quickActionSelection.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.unit.dp
import de.talrato.c24.base.navigation.DragAndDropItem
import de.talrato.c24.commonUiCompose.base.dragAndDrop.DragAndDropState
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.signup.composables.promocodeBottomSheet.QuickActionTile
import de.talrato.c24.startpage.pages.quickActionSelection.data.CardItem
import de.talrato.c24.startpage.pages.quickActionSelection.data.QuickAction
import de.talrato.c24.startpage.pages.quickActionSelection.data.TextItem
import de.talrato.c24.startpage.pages.quickActionSelection.viewModel.QuickActionSelectionListener
import de.talrato.c24.startpage.pages.quickActionSelection.viewModel.UiState

internal fun LazyGridScope.QuickActionGridContent(
    itemsState: State<UiState>,
    dragAndDropState: DragAndDropState,
    viewModel: QuickActionSelectionListener,
) {
    // Every index, key and span below is taken from this one read of the list.
    val items = itemsState.value.quickActions
    // Keys are positions, not item identities, so after a move the entry at index 2 still has key
    // 2; this also keeps keys unique when two entries are equal. Spans use maxLineSpan for every
    // non-quick-action entry, so in a four-column grid a header takes all four cells while a tile
    // takes one.
    itemsIndexed(
        items,
        key = { index, _ -> index },
        span = { _, item -> if (item is QuickAction) GridItemSpan(1) else GridItemSpan(maxLineSpan) },
    ) { index, item ->
        // Only quick actions can be dragged; headers and cards stay in place
        DragAndDropItem(dragAndDropState, index, isStatic = item !is QuickAction) { isDragging ->
            Column {
                // Any item that is none of the three known types falls to else and renders as an
                // empty column.
                when {
                    item is QuickAction -> QuickActionTile(index, item, isDragging)
                    item is TextItem -> {
                        Row(Modifier.background(AppTheme.colors.background).fillMaxWidth()) {
                            Text(
                                modifier = Modifier.padding(top = AppTheme.dimensions.textPadding, bottom = AppTheme.dimensions.textPadding),
                                text = item.text,
                                style = AppTheme.typography.sectionTitle.copy(lineBreak = LineBreak.Heading, hyphens = Hyphens.Auto),
                            )

                            // The reset button is shown only on headers whose hasResetButton is
                            // set, and clicking it calls onResetClicked on the listener.
                            if (item.hasResetButton) {
                                // A weight of 1 gives the spacer all the width the title leaves
                                // free, which pushes the button to the right edge of the row.
                                Spacer(modifier = Modifier.weight(1f))
                                TextButton(
                                    onClick = viewModel::onResetClicked,
                                    modifier = Modifier.padding(top = AppTheme.dimensions.buttonPadding, bottom = AppTheme.dimensions.buttonPadding),
                                ) {
                                }
                            }
                        }
                    }

                    item is CardItem -> {
                        // The background and bottom padding are applied to the whole column, and
                        // the padding amount comes from each card, so different cards can have
                        // different gaps below them.
                        Column(modifier = Modifier.background(AppTheme.colors.background).padding(bottom = item.bottomPadding)) {
                            // The strip is a fixed 10 dp high. It is clipped to the card's shape
                            // before the surface fill is drawn, so the colour follows the rounded
                            // outline. If the fill came first, its corners would not be rounded.
                            Box(
                                modifier = Modifier
                                    .height(10.dp)
                                    .fillMaxWidth()
                                    .clip(item.shape)
                                    .background(AppTheme.colors.surface),
                                content = { },
                            )
                        }
                    }
                    else -> {}
                }
            }
        }
    }
    // This extra entry has no key or span, so it takes the default single cell after the last
    // item.
    item { }
}
