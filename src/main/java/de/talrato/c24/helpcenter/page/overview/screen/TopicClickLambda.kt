/*
 * Binds one topic to a no-argument click callback that sends the topic's articleId to the
 * view-model's onCategorySelected.
 */
package de.talrato.c24.helpcenter.page.overview.screen

import de.talrato.c24.helpcenter.data.entities.HelpCenterArticleEntity
import de.talrato.c24.helpcenter.page.overview.viewmodel.OverviewViewModelActions

class TopicClickLambda(
    val viewModel: OverviewViewModelActions,
    val topic: HelpCenterArticleEntity,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onCategorySelected(topic.articleId)
    }
}
