/*
 * Deletes a contract on the server, optionally sending a recognition-feedback code with the
 * request, and removes the local copy only after the server confirms the deletion.
 */
package de.talrato.c24.insights.data.contracts

import de.talrato.c24.insights.pages.contracts.feedback.data.ContractRecognitionFeedbackTopic

internal class DeleteContractWithFeedbackCall(
    private val repository: ContractsRepository,
    private val contractId: String,
    private val feedbackTopic: ContractRecognitionFeedbackTopic?,
) {
    suspend operator fun invoke(): Boolean {
        val token = repository.tokenReceiver.token
        // Each feedback topic maps to a fixed code string, and a null topic sends null, so a
        // deletion without any feedback is allowed.
        val feedback = when (feedbackTopic) {
            ContractRecognitionFeedbackTopic.NotDetected -> "CONTRACT_FEEDBACK_NOT_DETECTED"
            ContractRecognitionFeedbackTopic.WrongDetails -> "CONTRACT_FEEDBACK_WRONG_DETAILS"
            ContractRecognitionFeedbackTopic.Duplicate -> "CONTRACT_FEEDBACK_DUPLICATE"
            ContractRecognitionFeedbackTopic.NotExisting -> "CONTRACT_FEEDBACK_NOT_EXISTING"
            ContractRecognitionFeedbackTopic.NotActive -> "CONTRACT_FEEDBACK_NOT_ACTIVE"
            ContractRecognitionFeedbackTopic.Other -> "CONTRACT_FEEDBACK_OTHER"
            null -> null
        }

        val response = repository.contractService.deleteContract(
            token,
            contractId,
            feedback
        )
        // The local row is deleted only on a successful response, so a failed call leaves the
        // database unchanged and returns false.
        if (response.isSuccessful) {
            repository.contractDao.deleteContract(contractId)
        }
        return response.isSuccessful
    }
}
