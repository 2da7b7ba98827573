/*
 * Sends one feedback entry to the backend. submit switches to the default dispatcher, gathers a
 * token, the crash reporter's session id and a product description, and wraps them with the user's
 * input in a FeedbackRequest. It returns only the response's isSuccessful flag.
 */
package de.talrato.c24.platform.pages.feedback.data

import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.base.util.TokenProvider
import kotlinx.coroutines.withContext

class FeedbackRepositoryImpl(
    private val feedbackService: FeedbackService,
    private val tokenReceiver: TokenProvider,
    private val crashUtils: CrashReporter,
    private val schedulerProvider: CoroutineDispatchers,
    private val buildProvider: ProductInfo
) : FeedbackSender {

    override suspend fun submit(rating: Int, topic: FeedbackTopic?, content: String?): Boolean {
        return withContext(schedulerProvider.getDefaultDispatcher()) {
            val token = tokenReceiver.getToken()
            // A rating of zero or below means none was chosen, so it is sent as null; for example
            // 0 becomes null and 4 stays 4.
            val ratingInt: Int? = if (rating > 0) rating else null
            // The crash reporter's session id travels in the serviceId field.
            val sessionId: String = crashUtils.getSessionId()
            val osVersion: String = buildProvider.getDescription()
            // Exceptions from the token lookup or the call are not caught here and reach the
            // caller; only a completed response becomes true or false.
            feedbackService.sendFeedback(
                token,
                FeedbackRequest(
                    rating = ratingInt,
                    topic = topic,
                    content = content,
                    serviceId = sessionId,
                    osVersion = osVersion
                )
            ).isSuccessful
        }
    }
}
