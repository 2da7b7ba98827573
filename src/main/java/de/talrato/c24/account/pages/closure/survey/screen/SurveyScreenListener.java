/*
 * Survey screen callbacks for back, for next, and for an answer keyed by its question id.
 */
package de.talrato.c24.account.pages.closure.survey.screen;

import kotlin.Metadata;

@Metadata
public interface SurveyScreenListener {

	void onBackPressed();

	void onNextButtonClicked();

	void onAnswerEntered(String questionId, String answer);
}
