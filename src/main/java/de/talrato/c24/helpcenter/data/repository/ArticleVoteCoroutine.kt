/*
 * Saves the vote locally as a boolean, true meaning up vote, then sends it to the SDK and ignores
 * any failure.
 */
package de.talrato.c24.helpcenter.data.repository

import de.talrato.c24.base.zendesk.ArticleVote

suspend fun HelpCenterRepositoryImpl.ArticleVoteCoroutine(vote: ArticleVote, articleId: Long) {
    val liked = vote == ArticleVote.UpVote
    prefsUtil.putBoolean("ZENDESK_ARTICLE_VOTE_$articleId", liked)
    runCatching {
        zendeskSdk.voteArticle(articleId, vote)
    }
}
