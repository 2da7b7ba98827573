package de.talrato.c24.insights.data.analysis.useCase.contract

import de.talrato.c24.insights.data.contracts.ContractStore
import de.talrato.c24.insights.pages.contracts.feedback.data.ContractRecognitionFeedbackTopic

/**
 * Deletes contracts through the contract store.
 */
public class ContractStatusUseCase(public val contractsRepository: ContractStore) {
    /** Deletes the contract without feedback; true when the server accepted it. */
    suspend fun deleteContract(contractId: String): Boolean = contractsRepository.deleteContract(contractId)

    /** Deletes the contract with the feedback topic; true when the server accepted it. */
    suspend fun deleteContractById(contractId: String, topic: ContractRecognitionFeedbackTopic?): Boolean =
        contractsRepository.sendRecognitionFeedback(contractId, topic)
}
