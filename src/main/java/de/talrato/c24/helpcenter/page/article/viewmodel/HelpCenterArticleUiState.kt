/*
 * Holds one snapshot of the help center article screen: loading flag, optional error kind, loaded
 * article, base URL and the user's vote.
 */
package de.talrato.c24.helpcenter.page.article.viewmodel

import de.talrato.c24.base.zendesk.ArticleVote
import de.talrato.c24.commonUiCompose.components.error.ErrorComponents2
import de.talrato.c24.helpcenter.data.entities.HelpCenterArticleEntity

data class HelpCenterArticleUiState(
    val isLoading: Boolean = false,
    val errorType: ErrorComponents2? = null,
    val article: HelpCenterArticleEntity? = null,
    val baseUrl: String,
    val vote: ArticleVote? = null
)
