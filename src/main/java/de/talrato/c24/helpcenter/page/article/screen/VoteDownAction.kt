/*
 * Adapts a vote handler into a no-argument callback that always reports a down vote.
 */
package de.talrato.c24.helpcenter.page.article.screen

import de.talrato.c24.base.zendesk.ArticleVote

class VoteDownAction(private val onVote: (ArticleVote) -> Unit) : () -> Unit {
    override fun invoke() {
        onVote(ArticleVote.DownVote)
    }
}
