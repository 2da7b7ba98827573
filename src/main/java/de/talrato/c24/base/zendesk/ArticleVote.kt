package de.talrato.c24.base.zendesk

/**
 * A vote on a help center article.
 */
enum class ArticleVote {
    UpVote,
    DownVote
}
