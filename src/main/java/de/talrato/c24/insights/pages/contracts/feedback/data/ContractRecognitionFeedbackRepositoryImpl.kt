/*
 * Sends contract recognition feedback to the backend service and reduces the reply to a success
 * flag, running the call on the default dispatcher with the current token.
 */
package de.talrato.c24.insights.pages.contracts.feedback.data

import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils

class ContractRecognitionFeedbackRepositoryImpl constructor(
  private val schedulerProvider: CoroutineDispatchers,
  private val contractRecognitionFeedbackService: ContractRecognitionFeedbackService,
  private val tokenReceiver: TokenProvider
) : ContractRecognitionFeedbackRepository {

    override

    suspend fun sendFeedback(
        contractId: String,
        topic: ContractRecognitionFeedbackTopic,
        content: String
    ): Boolean {
        // Switching to the default dispatcher runs the service call off the caller's dispatcher;
        // the token is read when the call is made, and a non-successful response yields false.
        return CoroutineUtils.withContext(this.schedulerProvider.defaultDispatcher) {
            this@ContractRecognitionFeedbackRepositoryImpl.contractRecognitionFeedbackService
                .sendContractsFeedback(this@ContractRecognitionFeedbackRepositoryImpl.tokenReceiver.token, ContractsFeedbackRequest(contractId, topic, content))
                .isSuccessful
        }
    }
}
