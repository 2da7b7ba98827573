/*
 * Suspend contract for sending recognition feedback made up of a title, a topic and free text. The
 * Continuation carries the coroutine result.
 */
package de.talrato.c24.insights.pages.contracts.feedback.data;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface ContractRecognitionFeedbackRepository {
   Object sendFeedback(String title, ContractRecognitionFeedbackTopic topic, String feedback, Continuation continuation);
}
