/*
 * Merges freshly loaded categories and promoted articles into the view model's fields and then
 * into its UI state, together with the current error and feature flags.
 */
package de.talrato.c24.helpcenter.page.overview.viewmodel

import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.helpcenter.data.entities.HelpCenterArticleEntity
import de.talrato.c24.helpcenter.data.entities.HelpCenterStateEntity
import kotlinx.coroutines.flow.update
import org.koin.core.component.get

class OverviewStateCombiner(
    val category: HelpCenterStateEntity?,
    val articles: List<HelpCenterArticleEntity>?,
    val viewModel: HelpCenterOverviewViewModel,
) {
    suspend operator fun invoke() {
        // Null category data becomes an empty list; the sorted result is stored in the view model
        // before the state update reads it back.
        viewModel.lastValidResults = category?.helpCenterCategories?.sortedWith(CategoryOrderComparator()) ?: emptyList()
        viewModel.promotedArticles = articles
        // update retries the copy if the state changed concurrently, so fields set elsewhere are
        // preserved.
        viewModel.mutableState.update {
            it.copy(
                errorType = viewModel.errorType,
                promotedArticles = viewModel.promotedArticles ?: emptyList(),
                categories = viewModel.lastValidResults ?: emptyList(),
                // Feature flags come from the app config resolved through Koin
                isChattyActive = viewModel.get<AppConfigRepository>().isFeatureAvailable(FeatureEnum.Chatty),
                isFaqActive = viewModel.get<AppConfigRepository>().isFeatureAvailable(FeatureEnum.FAQ)
            )
        }
    }
}
