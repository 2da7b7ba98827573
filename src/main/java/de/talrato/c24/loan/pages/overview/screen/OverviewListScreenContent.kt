/*
 * Draws the overview screen body from a State of LoanOverviewScreenUiState and an OverviewActions.
 * It shows a bottom sheet when sheetData is set, then a Box with a LazyColumn filled by
 * OverviewLazyColumnContent and a pull-refresh indicator at its top center. The caller passes in
 * the LazyListState and PullRefreshState, so scroll position and pull progress are held outside
 * this class.
 */
package de.talrato.c24.loan.pages.overview.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.loan.pages.overview.composeables.LoanOverviewSheet
import de.talrato.c24.loan.pages.overview.viewmodel.OverviewActions
import androidx.compose.foundation.lazy.LazyColumn

/**
 * The opt-in covers PullRefreshState and PullRefreshIndicator, which belong to the experimental
 * Material pull-refresh API.
 */
@OptIn(ExperimentalMaterialApi::class)
class OverviewListScreenContent(
    val state: State<LoanOverviewScreenUiState>,
    val viewModel: OverviewActions,
    val pullRefreshState: PullRefreshState,
) : @Composable (ColumnScope, LazyListState) -> Unit {
    @Composable
    override operator fun invoke(
        lazyListScreenScope: ColumnScope,
        listState: LazyListState,
    ) {
        // The sheet is composed only when sheetData is non-null, and a dismiss goes to the actions
        // through OverviewSheetButtonClick.
        val sheetData = state.value.sheetData
        sheetData?.let { data ->
            LoanOverviewSheet(
                data,
                state.value.sheetDetails,
                onBottomSheetDismiss = OverviewSheetButtonClick(viewModel),
            )
        }

        // Box holding the list with the pull-refresh indicator on top
        val modifier = Modifier
        // A Box stacks its children, so the indicator is drawn over the list; align(TopCenter) is
        // available only inside this Box scope.
        Box(modifier) {
            LazyColumn(
                modifier.fillMaxSize(),
                listState,
                content = OverviewLazyColumnContent(state, viewModel),
            )
            // isRefreshing true with isLoading false gives true, but both true gives false,
            // leaving the loading list item as the only progress sign during the first load.
            val refreshing = state.value.isRefreshing && !state.value.isLoading
            androidx.compose.material.pullrefresh.PullRefreshIndicator(
                refreshing,
                pullRefreshState,
                modifier.align(androidx.compose.ui.Alignment.TopCenter),
                contentColor = AppTheme.colors.primary,
            )
        }
    }
}
