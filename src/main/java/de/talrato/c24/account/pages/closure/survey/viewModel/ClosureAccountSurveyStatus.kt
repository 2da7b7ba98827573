/*
 * Immutable UI state of a survey page: its texts, its questions, and whether the Next button shows
 * loading.
 */
package de.talrato.c24.account.pages.closure.survey.viewModel

import de.talrato.c24.account.pages.closure.survey.data.AccountClosureSurveyQuestion

data class ClosureAccountSurveyStatus(
    val surveyId: String,
    val surveyTitle: String,
    val surveySubtitle: String,
    val isButtonLoading: Boolean,
    val questions: List<AccountClosureSurveyQuestion>
)
