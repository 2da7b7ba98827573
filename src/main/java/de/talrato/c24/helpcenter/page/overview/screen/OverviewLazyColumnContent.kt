package de.talrato.c24.helpcenter.page.overview.screen

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import de.talrato.c24.commonUiCompose.components.error.ErrorComponents2
import de.talrato.c24.documentcenter.composables.filters.HelpCenterServiceTimeList
import de.talrato.c24.helpcenter.page.common.CommonPageActions
import de.talrato.c24.helpcenter.page.common.HelpCenterSearchUiState
import de.talrato.c24.helpcenter.page.overview.viewmodel.HelpCenterUiState
import de.talrato.c24.helpcenter.page.overview.viewmodel.OverviewViewModelActions
import de.talrato.c24.helpcenter.data.entities.HelpCenterArticleEntity

/**
 * Extension function of [LazyListScope] that defines the content of the [OverviewScreen] LazyColumn.
 *
 * @param overviewState The state of the HelpCenterUiState.
 * @param viewModel The HelpCenterViewModel instance.
 * @param searchState The state of the HelpCenterSearchUiState.
 * @param searchCallback The callback for search actions.
 * @param searchPagingData The paging data for search results.
 * @param errorState The error state.
 * @param visibleState The state for the visibility of the service time banner.
 */
@Suppress("LongParameterList", "LongMethod")
fun LazyListScope.OverviewLazyColumnContent(
    overviewState: State<HelpCenterUiState>,
    viewModel: OverviewViewModelActions,
    searchState: State<HelpCenterSearchUiState>,
    searchCallback: CommonPageActions,
    searchPagingData: LazyPagingItems<*>,
    errorState: ErrorComponents2?,
    visibleState: MutableState<Boolean>
) {
    // Everything in this block, including the trailing item, is added only while FAQ is active.
    if (overviewState.value.isFaqActive) {
        // Search results replace the default list only if results exist, refresh is not loading, and
        // there is no error. Otherwise promoted articles and categories are shown.
        if (searchState.value.hasResults &&
            searchPagingData.loadState.refresh != LoadState.Loading &&
            errorState == null
        ) {
            // errorHandling receives errorState, which this branch only ever sees as null.
            // The results list is drawn beside the service times, so it needs them to be loaded.
            @Suppress("UNCHECKED_CAST")
            searchState.value.supportTimes?.let { supportTimes -> HelpCenterServiceTimeList(
                item = supportTimes,
                subtitle = searchState.value.searchQuery,
                showEmptyState = searchState.value.isHelpCenterActive,
                error = errorState,
                hasMoreItemsToLoad = searchState.value.isValidQuery,
                pagingItems = searchPagingData as LazyPagingItems<HelpCenterArticleEntity>,
                callback = searchCallback,
                lazyListScope = this,
                onItemClick = { article ->
                    viewModel.onCategorySelected(article.articleId)
                }
            ) }
        } else {
            val promotedArticles = overviewState.value.promotedArticles
            // An empty list skips both the heading item and its rows.
            if (promotedArticles.isNotEmpty()) {
                item(
                    content = CurrentInfoTitleItem
                )
                items(
                    promotedArticles.size,
                    itemContent = TopicItemsContent(
                        promotedArticles,
                        viewModel
                    )
                )
            }
            // Added whether or not either list is empty.
            item(
                content = SpacerItem
            )
            val categories = overviewState.value.categories
            if (categories.isNotEmpty()) {
                item(
                    content = CommonQuestionsTitleItem
                )
                items(
                    categories.size,
                    itemContent = CategoryItemsContent(
                        categories,
                        viewModel
                    )
                )
            }
        }
        // Appended after whichever branch ran, as long as FAQ is active.
        item(
            content = LazyItemSpacer
        )
    }
    // && binds tighter than ||, so this shows when FAQ is inactive, or when chatty is active and
    // search has no results.
    if (overviewState.value.isChattyActive && !searchState.value.hasResults || !overviewState.value.isFaqActive) {
        item {
            LazyServiceTimeItem(searchState, overviewState, searchCallback, visibleState)
        }
    }
}
