package de.talrato.c24.helpcenter.data.repository

import de.talrato.c24.base.zendesk.ArticleVote2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapts a Boolean collector: true becomes UpVote, false becomes DownVote.
 */
class VoteMapper(private val downstream: FlowCollector<ArticleVote2>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        downstream.emit(if (value) ArticleVote2.UpVote else ArticleVote2.DownVote)
    }
}
