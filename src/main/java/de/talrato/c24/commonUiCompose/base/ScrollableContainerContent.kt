package de.talrato.c24.commonUiCompose.base

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * Column tagged as "scrollContainer" that shows the given content with the list state.
 */
class ScrollableContainerContent(
    val content: @Composable ColumnScope.(LazyListState) -> Unit,
    val listState: LazyListState,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // UI tests can find this column by the "scrollContainer" tag. Children stack from the top
        // and align to the start edge.
        Column(modifier = Modifier.testTag("scrollContainer")) {
            content(listState)
        }
    }
}
