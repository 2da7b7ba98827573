/*
 * Adapts a Boolean flow collector to an ArticleVote one: true is emitted downstream as UpVote,
 * false as DownVote.
 */
package de.talrato.c24.helpcenter.data.repository

import de.talrato.c24.base.zendesk.ArticleVote
import kotlinx.coroutines.flow.FlowCollector

class VoteMapper(private val downstream: FlowCollector<ArticleVote>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        downstream.emit(if (value) ArticleVote.UpVote else ArticleVote.DownVote)
    }
}
