/*
 * Sends the feedback through the repository while the loading flag is raised. Only an exact true
 * result tracks the topic, posts the success message and navigates back; false or null leaves the
 * screen open.
 */
package de.talrato.c24.insights.pages.contracts.feedback.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.popBackStackTo

internal suspend fun ContractRecognitionFeedbackViewModel.`sendFeedback`() {
        mutableLoading.value = true
        try {
            tracker.trackMatomoEvent("contractsFeedback", "click", "contractsFeedbackSend")
            if (feedbackRepository.sendFeedback(contractId, selectedTopic, feedbackText) == true) {
                // Tracks the topic's enum name, or "empty" when no topic was chosen.
                selectedTopic?.let { tracker.trackMatomoEvent("contractsFeedback", it.name, "chooseContractsFeedbackTopic") } ?: tracker.trackMatomoEvent("contractsFeedback", "empty", "chooseContractsFeedbackTopic")
                mutableSuccessMessage.value = ConsumableValue(app.getString(R.string.contract_recognition_feedback_success))
                navigationDelegate.popBackStackTo()
            }
        } finally {
            // Resets the loading flag even when sendFeedback throws.
            mutableLoading.value = false
        }
    }
