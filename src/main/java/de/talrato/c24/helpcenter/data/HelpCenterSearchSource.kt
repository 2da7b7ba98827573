/*
 * Feeds FAQ articles into a global search by emitting FaqSearchState values to a shared flow that
 * collectors observe. Each search call first checks two feature flags. If either flag is missing,
 * it emits an inactive state. Otherwise a query that is too short gets an empty, non-loading
 * state. A valid query gets a loading state, followed by either the results or an error.
 * Categories are refreshed only on the first search that gets past those checks, which the loaded
 * flag tracks.
 */
package de.talrato.c24.helpcenter.data

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isMinLengthSearch
import de.talrato.c24.base.globalsearch.data.FaqItem
import de.talrato.c24.base.globalsearch.data.FaqSearchState
import de.talrato.c24.base.globalsearch.data.SearchDataSource
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.helpcenter.data.repository.HelpCenterRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class HelpCenterSearchSource(
    private val helpCenterRepository: HelpCenterRepository,
    private val appConfigHolder: AppConfigRepository
) : SearchDataSource {
    /**
     * Set only after refreshCategories returns, so a failed refresh is tried again on the next
     * search.
     */
    private var loaded = false

    /**
     * No replay or buffer is set, so a state emitted while nobody collects is dropped, and emit
     * waits for active collectors.
     */
    private val mutableResults = MutableSharedFlow<FaqSearchState>()
    override val results = mutableResults.asSharedFlow()
    override val itemType = FaqSearchState::class
    override suspend fun search(query: String) {
        if (appConfigHolder.isFeatureAvailable(FeatureEnum.GlobalSearchFaq) && appConfigHolder.isFeatureAvailable(FeatureEnum.FAQ_2)) {
            val minLengthSearch = isMinLengthSearch(query)

            if (!minLengthSearch) {
                // A short query ends here without calling the repository.
                mutableResults.emit(
                    FaqSearchState(
                        isActive = true,
                        isLoading = false,
                        hasMore = false,
                        items = emptyList(),
                        hasEnoughCharactersToSearch = false
                    )
                )
                return
            }
            mutableResults.emit(
                FaqSearchState(
                    isActive = true,
                    isLoading = true,
                    hasEnoughCharactersToSearch = true
                )
            )

            try {
                // Categories are fetched once before the first search
                if (!loaded) {
                    helpCenterRepository.refreshCategories()
                    loaded = true
                }
                val items = helpCenterRepository.submitFeedback(search = query)
                // At most five items are shown, and hasMore is true from six items on. For
                // example, 7 items give 5 entries with hasMore true.
                mutableResults.emit(
                    FaqSearchState(
                        isActive = true,
                        isLoading = false,
                        hasMore = items.size > 5,
                        items = items.take(5).map { FaqItem(it.articleId, it.title) },
                        hasEnoughCharactersToSearch = true
                    )
                )
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine can stop instead of reporting it as an
                // error state.
                throw e
            } catch (e: Exception) {
                mutableResults.emit(
                    FaqSearchState(
                        isActive = true,
                        error = e,
                        hasEnoughCharactersToSearch = true
                    )
                )
            }
        } else {
            // Disabled flags give an inactive state with no loading or items.
            mutableResults.emit(
                FaqSearchState(
                    isActive = false
                )
            )
        }
    }

    override suspend fun loadItems(searchResults: ArrayList<*>) {}
}
