/*
 * Builds the lazy list body of the help search screen from one of two sources: search results
 * shown with service times, or the page's own articles and sections. invoke is applied to a
 * LazyListScope and picks a branch from the common search state, the paging refresh state and the
 * error; each branch ends with a spacer item. Taps on list entries are forwarded to the ViewModel
 * actions.
 */
package de.talrato.c24.helpcenter.page.sections.screen

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import de.talrato.c24.commonUiCompose.components.buttons.itemShape
import de.talrato.c24.commonUiCompose.components.error.ErrorComponents
import de.talrato.c24.documentcenter.composables.HelpCenterTextButton
import de.talrato.c24.documentcenter.composables.filters.HelpCenterServiceTimeList
import de.talrato.c24.helpcenter.data.entities.HelpCenterArticleEntity
import de.talrato.c24.helpcenter.page.common.CommonPageActions
import de.talrato.c24.helpcenter.page.common.HelpCenterSearchUiState
import de.talrato.c24.helpcenter.page.sections.viewmodel.HelpCenterSectionsAndArticlesUiState
import de.talrato.c24.helpcenter.page.sections.viewmodel.SectionsViewModelActions

/**
 * Emits content section for the [HelpSearchScreen] according to given ui state. Content includes:
 * search results, sections, articles, service time and an empty tile in case of no result.
 */
internal class SectionsLazyColumnContent(
    private val commonState: State<HelpCenterSearchUiState>,
    private val pagingItems: LazyPagingItems<*>?,
    private val errorState: ErrorComponents?,
    private val pageState: CommonPageActions,
    private val sectionsState: State<HelpCenterSectionsAndArticlesUiState>,
    private val viewModel: SectionsViewModelActions,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) = with(scope) {
        val commonUiState = commonState.value

        // The search branch is taken only when there are results, the paging list is not in its
        // refresh load and no error is present; a null pagingItems counts as not loading.
        // Otherwise the page falls back to its own articles and sections.
        if (commonUiState.hasResults && pagingItems?.loadState?.refresh != LoadState.Loading && errorState == null) {
            // The results list is drawn beside the service times, so it needs them to be loaded.
            @Suppress("UNCHECKED_CAST")
            commonUiState.supportTimes?.let { supportTimes -> HelpCenterServiceTimeList(
                supportTimes,
                commonUiState.unreadMessageCount.orEmpty(),
                commonUiState.isHelpCenterActive,
                errorState,
                commonUiState.isValidQuery,
                pagingItems as LazyPagingItems<HelpCenterArticleEntity>?,
                pageState,
                scope,
            ) { article -> viewModel.onSectionSelected(article.articleId) } }
            item(content = SpacerItem)
        } else {
            val sectionsSearchState = sectionsState.value

            // The empty tile needs both no content and no error type, so an error state never
            // shows it.
            if (!sectionsSearchState.hasContent() && sectionsSearchState.errorType == null) {
                item(content = EmptyStateItem)
            }

            if (sectionsSearchState.articles.isNotEmpty()) {
                // Items are indexed by count rather than keyed, and itemShape gets the index and
                // list size so each button's shape depends on its position within the articles
                // group.
                items(count = sectionsSearchState.articles.size) { index ->
                    val article = sectionsSearchState.articles[index]
                    HelpCenterTextButton(
                        text = article.title.orEmpty(),
                        shape = itemShape(index, sectionsSearchState.articles.size),
                        onClick = {
                            viewModel.onSectionSelected(article.articleId)
                        }
                    )
                }
            }

            if (sectionsSearchState.sections.isNotEmpty()) {
                items(count = sectionsSearchState.sections.size) { index ->
                    val section = sectionsSearchState.sections[index]
                    HelpCenterTextButton(
                        text = section.name.orEmpty(),
                        shape = itemShape(index, sectionsSearchState.sections.size),
                        onClick = {
                            section.sectionId?.let {
                                viewModel.onArticleSelected(it, section.name.orEmpty())
                            }
                        }
                    )
                }
            }

            item(content = SpacerItem)
        }
    }
}
