/*
 * Builds the column content of the search screen. A focusable text input comes first and a lazy
 * column of results follows. An alert dialog and a full-screen loading overlay are added only when
 * the UI state asks for them. The returned lambda takes its LazyListState from the caller, so
 * scroll position is held outside this content. Each text change goes straight to the navigator's
 * onSearchTermSubmitted, while the field's value is rebuilt from the state's
 * initialSearchInputValue on every recomposition, so the shown text follows the state.
 */
package de.talrato.c24.globalsearch.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import coil.ImageLoader
import com.valentinilk.shimmer.Shimmer
import androidx.compose.ui.text.input.TextFieldValue
import de.talrato.c24.base.navigation.LoadingOverlay
import de.talrato.c24.base.navigation.showAlertDialog
import de.talrato.c24.commonUiCompose.components.inputs.TextInputField
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.globalsearch.viewmodel.GlobalSearchNavigator
import de.talrato.c24.globalsearch.viewmodel.GlobalSearchScreenUiState
import de.c24.bankapp.R

/**
 * focusRequester is attached to the input field, so focus can be requested on it from outside.
 * shimmer and imageLoader are only passed on to the results content. The dialog is dismissed
 * through the navigator's onDialogDismissed, via both wrapper objects.
 */
internal fun SearchLazyListContent(
    viewModelState: State<GlobalSearchScreenUiState>,
    focusRequester: FocusRequester,
    viewModel: GlobalSearchNavigator,
    shimmer: Shimmer,
    imageLoader: ImageLoader
): @Composable ColumnScope.(LazyListState) -> Unit = { lazyColumnState ->
    val state by viewModelState
    val label = stringResource(R.string.global_search_input_placeholder)

    TextInputField(
        label,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = AppTheme.shapes.horizontalPadding,
                end = AppTheme.shapes.horizontalPadding,
                bottom = AppTheme.shapes.verticalPadding
            )
            .clip(RoundedCornerShape(14))
            .focusRequester(focusRequester),
        value = TextFieldValue(state.initialSearchInputValue),
        onValueChange = viewModel::onSearchTermSubmitted
    )

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = lazyColumnState,
        content = SearchResultsColumnContent(viewModelState, viewModel, shimmer, imageLoader)
    )

    state.showDialog?.let { dialogData ->
        showAlertDialog(
            dialogData,
            DialogDismissedAction(viewModel),
            DialogDismissedCallback(viewModel)
        )
    }

    if (state.isFullScreenLoading) {
        // Emitted only while isFullScreenLoading is true, and after the input, list and dialog, so
        // it is the last child of the column.
        LoadingOverlay()
    }
}
