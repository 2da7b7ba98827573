package de.talrato.c24.platform.pages.feedback.data;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

/**
 * Submits a rating together with a feedback topic and a comment.
 */
@Metadata
public interface FeedbackSender {

    /**
     * Suspends through the continuation. No range on stars is enforced here.
     */
    Object submit(int stars, FeedbackTopic topic, String comment, Continuation continuation);
}
