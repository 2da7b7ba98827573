/*
 * Renders the help center search page from a sections/articles state flow, a search state flow and
 * a paged article flow, all collected into Compose state here. Inside the LazyListScreen body a
 * page-level error view is drawn first, then either a single skeleton card or the search bar plus
 * the lazy list. The paging items and their mapped error type feed both the search bar and the
 * list content, so both show the same paging load and error. The raw State holders, not their read
 * values, go to the list content builder.
 */
package de.talrato.c24.helpcenter.page.sections.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import de.talrato.c24.base.navigation.LazyListScreen
import de.talrato.c24.base.navigation.rememberDefaultShimmer
import de.talrato.c24.commonUiCompose.components.error.ErrorView
import de.talrato.c24.commonUiCompose.components.skeleton.SkeletonBox
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.documentcenter.composables.toErrorViewType
import de.talrato.c24.helpcenter.page.common.CommonPageActions
import de.talrato.c24.helpcenter.page.common.HelpCenterSearchUiState
import de.talrato.c24.helpcenter.page.common.composables.SearchBar
import de.talrato.c24.helpcenter.page.sections.viewmodel.HelpCenterSectionsAndArticlesUiState
import de.talrato.c24.helpcenter.page.sections.viewmodel.SectionsViewModelActions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import com.valentinilk.shimmer.ShimmerBounds

private val noOpSearchCallback: CommonPageActions = NoOpSearchCallback()

@Composable
internal fun HelpSearchScreen(
    uiState: StateFlow<HelpCenterSectionsAndArticlesUiState>,
    callback: SectionsViewModelActions,
    searchUiState: StateFlow<HelpCenterSearchUiState>,
    searchedArticlesFlow: Flow<PagingData<Any>>,
    searchCallback: CommonPageActions,
    modifier: Modifier = Modifier,
) {
    // The State objects are kept next to their delegated values because SectionsLazyColumnContent
    // takes the holders themselves.
    val stateHolder: State<HelpCenterSectionsAndArticlesUiState> = uiState.collectAsState()
    val searchStateHolder: State<HelpCenterSearchUiState> = searchUiState.collectAsState()
    val state by stateHolder
    val searchState by searchStateHolder
    // Collecting here ties paging to this composition; its refresh load state later drives the
    // search bar spinner.
    val articlesWithoutSections = searchedArticlesFlow.collectAsLazyPagingItems()
    val articlesErrorState = articlesWithoutSections.toErrorViewType()

    LazyListScreen(
        state.toolbarTitle,
        { callback.onBackPressed() },
        modifier,
        isLoading = state.isLoading,
    ) { listState ->
        val errorType = state.errorType
        // This is not an else-branch, so with an error and existing content both the ErrorView and
        // the list below are shown; hasContent is passed along for the ErrorView to use.
        if (errorType != null) {
            ErrorView(errorType, state.hasContent()) { callback.onRetryClicked() }
        }
        // Skeleton only while the first load is running without content or error
        if (!state.hasContent() && state.errorType == null && state.isLoading) {
            LoadingSkeleton()
        } else {
            // The spinner reflects only the paging refresh, not append loads, and the search error
            // is allowed only while no page-level error is set, so the two error displays are not
            // stacked.
            SearchBar(
                searchQuery = searchState.searchQuery,
                isLoading = articlesWithoutSections.loadState.refresh == LoadState.Loading,
                error = articlesErrorState,
                showSearchField = state.hasContent(),
                showError = state.errorType == null,
                searchCallback = searchCallback,
            )

            LazyColumn(modifier = Modifier.wrapContentSize(), state = listState) {
                // SectionsLazyColumnContent returns a LazyListScope extension, which is invoked
                // immediately on this column's scope.
                SectionsLazyColumnContent(
                    searchStateHolder,
                    articlesWithoutSections,
                    articlesErrorState,
                    searchCallback,
                    stateHolder,
                    callback,
                )(this)
            }
        }
    }
}

@Composable
internal fun LoadingSkeleton() {
    // One shimmer instance is shared by every box, so all placeholders animate together against
    // window bounds.
    val shimmer = rememberDefaultShimmer(ShimmerBounds.Window)
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 88.dp)
            .padding(horizontal = AppTheme.dimensions.contentSpacing)
            .testTag("LoadingSkeleton"),
        shape = RoundedCornerShape(AppTheme.dimensions.cornerRadius),
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.cardBackground),
    ) {
        // A half-width 16 dp heading bar followed by four default boxes, each trailed by a spacer.
        Column(modifier = Modifier.padding(16.dp)) {
            SkeletonBox(shimmer = shimmer, widthFraction = 0.5f, height = 16.dp)
            Spacer(Modifier.height(AppTheme.dimensions.contentSpacing))
            SkeletonBox(shimmer = shimmer)
            Spacer(Modifier.height(AppTheme.dimensions.itemSpacing))
            SkeletonBox(shimmer = shimmer)
            Spacer(Modifier.height(AppTheme.dimensions.itemSpacing))
            SkeletonBox(shimmer = shimmer)
            Spacer(Modifier.height(AppTheme.dimensions.itemSpacing))
            SkeletonBox(shimmer = shimmer)
            Spacer(Modifier.height(AppTheme.dimensions.itemSpacing))
        }
    }
}
