package de.talrato.c24.platform.pages.feedback.data

/**
 * Submits a rating together with a feedback topic and a comment.
 */
interface FeedbackSender {

    /**
     * True when the feedback was accepted. No range on stars is enforced here.
     */
    suspend fun submit(stars: Int, topic: FeedbackTopic?, comment: String?): Boolean
}
