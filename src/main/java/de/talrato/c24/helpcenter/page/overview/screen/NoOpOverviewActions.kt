/*
 * Implements every overview view-model action with an empty body, for places that need an
 * OverviewViewModelActions but should not react to any call.
 */
package de.talrato.c24.helpcenter.page.overview.screen

import de.talrato.c24.helpcenter.page.overview.viewmodel.OverviewViewModelActions

class NoOpOverviewActions : OverviewViewModelActions {
    override fun onCategorySelected(categoryId: Long) {}

    override fun onSearchClicked() {}

    override fun onRetryClicked() {}

    override fun onArticleSelected(articleId: Long, title: String) {}

    override fun onBackPressed() {}

    override fun onContactClicked(contactShown: Boolean) {}
}
