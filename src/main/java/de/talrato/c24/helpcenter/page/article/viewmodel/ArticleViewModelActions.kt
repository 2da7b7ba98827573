package de.talrato.c24.helpcenter.page.article.viewmodel

import android.content.Context
import de.talrato.c24.base.zendesk.ArticleVote

/**
 * What the article screen asks of its view model: navigation, reloading, voting, contact and links.
 */
interface ArticleViewModelActions {
    fun onBackPressed()

    fun onRetryClicked()

    fun onReloadClicked()

    fun onContactClicked()

    fun openArticle(zendeskVote: ArticleVote)

    fun openExternalLink(context: Context, url: String?)
}
