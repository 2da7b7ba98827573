/*
 * Declares the help-center data contract. It offers flows to observe categories, a topic, an
 * article, a section and contacts, and suspending calls to refresh or load them, open a chat
 * session and send feedback. trackArticleView is the only call that neither suspends nor returns a
 * flow.
 */
package de.talrato.c24.helpcenter.data.repository;

import de.talrato.c24.base.zendesk.ArticleVote;
import de.talrato.c24.helpcenter.data.SearchFaqContinuation;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@Metadata
public interface HelpCenterRepository {

	Flow observeCategories();

	/**
	 * Like each method taking a Continuation, this is a Kotlin suspend function seen from Java, so
	 * the Object returned is either its result or the coroutine suspension marker.
	 */
	Object refreshCategories(Continuation continuation);

	Object refreshAll(Continuation continuation);

	Flow observeTopic(long topicId);

	Object refreshArticle(long articleId, Continuation continuation);

	Object loadArticle(long articleId, Continuation continuation);

	Flow observeArticle(long articleId);

	void trackArticleView(long articleId, ArticleVote vote);

	Object loadSection(long sectionId, Continuation continuation);

	Flow observeSection(long sectionId);

	Flow observeContacts();

	Object createChattySession(String authorization, Continuation continuation);

	Object submitFeedback(String text, SearchFaqContinuation continuation);
}
