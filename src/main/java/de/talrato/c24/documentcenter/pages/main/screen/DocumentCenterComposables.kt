/*
 * Builds the Compose pieces of a document center screen. DocumentCenterScreen collects a StateFlow
 * of DocumentCenterState inside a toolbar that shows a loading indicator. It hands that state and
 * three remembered filter-visibility flags to a LazyListScreenContent, which draws the list. The
 * other composables are rows and states that such a list can use: month headers, document cards,
 * chip labels, separators, a placeholder, a retry error and a shimmer. Most row composables take
 * their index, and sometimes the whole list, so that the first row or the edge rows can get
 * different padding or corner shapes.
 */
package de.talrato.c24.documentcenter.pages.main.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.shimmer
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.BasicTile
import de.talrato.c24.base.navigation.rememberDefaultShimmer
import de.talrato.c24.base.navigation.ToolbarScreen
import de.talrato.c24.base.navigation.clickableSingle as appClickable
import de.talrato.c24.commonUiCompose.components.buttons.itemShape
import de.talrato.c24.documentcenter.pages.main.viewModel.ListItem
import de.talrato.c24.commonUiCompose.components.error.ErrorComponents
import de.talrato.c24.commonUiCompose.components.error.ErrorScreen
import de.talrato.c24.commonUiCompose.components.error.ErrorStateDefault
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.documentcenter.pages.main.viewModel.DocumentCenterState
import de.talrato.c24.documentcenter.pages.main.viewModel.DateSeparator
import de.talrato.c24.documentcenter.pages.main.viewModel.Document2
import kotlinx.coroutines.flow.StateFlow

@Composable
internal fun DocumentCenterScreen(
    uiState: StateFlow<DocumentCenterState>,
    callbacks: MainScreenCallbacks,
    modifier: Modifier = Modifier
) {
    // collectAsState subscribes to the flow and recomposes this screen on each new value; the `by`
    // delegate reads the current value.
    val state by uiState.collectAsState()
    // These flags start as false and are remembered, so they survive recomposition but not
    // configuration changes. Each is passed as a MutableState so that the content object can read
    // it and flip it.
    val showDateFilter = remember { mutableStateOf(false) }
    val showTypeFilter = remember { mutableStateOf(false) }
    val showStatusFilter = remember { mutableStateOf(false) }

    val title = stringResource(R.string.document_center_title)
    val isLoading = state.isLoading
    ToolbarScreen(
        title = title,
        onBackClicked = { callbacks.BackClickAction() },
        modifier = modifier,
        isLoading = isLoading
    ) {
        // rememberUpdatedState keeps one State object across recompositions and replaces its value
        // with the latest state, so holders of this reference always read current data.
        val screenState = rememberUpdatedState(state)
        Column {
            // A new LazyListScreenContent is built on each recomposition of this block. `with`
            // puts its Content member in scope, and rememberLazyListState keeps the scroll
            // position between recompositions.
            with(LazyListScreenContent(showDateFilter, screenState, callbacks, showTypeFilter, showStatusFilter)) {
                Content(rememberLazyListState())
            }
        }
    }
}

@Composable
internal fun CategoryButton(
    content: DateSeparator,
    index: Int,
    list: List<ListItem>
) {
    val month = content.month
    val padding = 16.dp
    // Only the first row (index 0) gets 16dp of top padding. The corner shape depends on position:
    // for example, index 0 in a 5-item list is passed to itemShape as (0, 5).
    Card(
        modifier = Modifier
            .padding(
                start = padding,
                top = if (index == 0) padding else 0.dp,
                end = padding,
                bottom = 0.dp
            )
            .fillMaxWidth(),
        shape = itemShape(index, list.size)
    ) {
        Text(text = month)
    }
}

@Composable
internal fun DocumentListItem(
    index: Int,
    list: List<ListItem>,
    document: Document2,
    callbacks: MainScreenCallbacks
) {
    val padding = 16.dp
    // There is no top or bottom padding, so consecutive cards sit flush. A click runs
    // DocumentClickAction, built from the callbacks and this document.
    Card(
        modifier = Modifier
            .padding(start = padding, top = 0.dp, end = padding, bottom = 0.dp)
            .fillMaxWidth()
            .appClickable(onClick = DocumentClickAction(callbacks, document)),
        shape = itemShape(index, list.size),
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.cardBackground)
    ) {
        Text(text = document.title)
    }
}

@Composable
internal fun PlaceholderIcon() {
    BasicTile(
        modifier = Modifier.padding(16.dp),
        content = NoDocumentsTile
    )
}

@Composable
internal fun RetryError(
    show: Boolean,
    onClickRetry: () -> Unit
) {
    // The arguments are positional: the error state, the visibility flag, a top-padded modifier
    // and the retry callback.
    ErrorScreen(
        ErrorStateDefault,
        show,
        Modifier.padding(top = AppTheme.spacing.contentPadding),
        onClickRetry
    )
}

@Composable
internal fun ClickableLabel(
    text: String,
    onClick: () -> Unit,
    index: Int
) {
    // Only the first chip in the row gets 16dp start padding. Every chip gets 8dp end padding as
    // the gap to the next one.
    Card(
        modifier = Modifier
            .padding(start = if (index == 0) 16.dp else 0.dp, end = 8.dp)
            .appClickable(onClick = { onClick() }),
        shape = RoundedCornerShape(6.dp),
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.chipBackground)
    ) {
        Text(text = text)
    }
}

@Composable
fun DocumentList(
    title: String,
    body: String,
    subtitle: String,
    enabled: Boolean,
    onFirstClick: () -> Unit,
    onSecondClick: () -> Unit,
    onThirdClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Renders three text items in the order title, body, subtitle, with its own remembered scroll
    // state.
    LazyColumn(
        modifier = modifier,
        state = rememberLazyListState()
    ) {
        item { Text(text = title) }
        item { Text(text = body) }
        item { Text(text = subtitle) }
    }
}

@Composable
internal fun Separator(
    index: Int
) {
    // An empty card a third of the available width wide. Because padding is applied after
    // fillMaxWidth, the start and end insets come out of that third.
    Card(
        modifier = Modifier
            .fillMaxWidth(0.33f)
            .padding(
                start = if (index == 0) 16.dp else 0.dp,
                end = 8.dp
            )
    ) {
    }
}

@Composable
internal fun StatusIcon(modifier: Modifier = Modifier) {
    BasicTile(modifier = modifier) {
    }
}

@Composable
internal fun ShimmerLoading() {
    // ShimmerBounds.Window makes the shimmer sweep span the window's bounds rather than each
    // element's own bounds.
    val shimmer = rememberDefaultShimmer(com.valentinilk.shimmer.ShimmerBounds.Window)
    BasicTile(
        modifier = Modifier.padding(AppTheme.spacing.contentPadding)
    ) {
        Box(modifier = Modifier.fillMaxWidth().shimmer(shimmer))
    }
}
