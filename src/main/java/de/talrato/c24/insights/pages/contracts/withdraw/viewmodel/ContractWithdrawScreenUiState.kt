/*
 * Holds the immutable state of the contract-withdraw screen: button loading and enabled flags, the
 * offered feedback topics, the chosen topic and whether an info hint shows.
 */
package de.talrato.c24.insights.pages.contracts.withdraw.viewmodel

import de.talrato.c24.insights.pages.contracts.feedback.data.ContractRecognitionFeedbackTopic

data class ContractWithdrawScreenUiState(
    val isPrimaryButtonLoading: Boolean = false,
    val isPrimaryButtonEnabled: Boolean = false,

    val isSecondaryButtonLoading: Boolean = false,
    val isSecondaryButtonEnabled: Boolean = true,

    val feedbackTopics: List<ContractRecognitionFeedbackTopic> = emptyList(),

    val selectedOption: Int? = null,
    val showInfo: Boolean = false
)
