package de.talrato.c24.investmentoffering.pages.relegisummary.viewmodel

import de.talrato.c24.commonUiCompose.components.error.ErrorComponents2
import de.talrato.c24.commonui.views.TimerData
import de.talrato.c24.investmentoffering.composables.SelectedInvestmentCardData

/**
 * State of the re-legitimation summary: the summary texts, the SCA timer and the chosen
 * investment, plus the loading and error flags.
 */
data class RelegiSummaryUiState(
    val dataIsLoading: Boolean = false,
    val loadingIndicatorVisible: Boolean = false,
    val errorType: ErrorComponents2? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val disclaimer: String? = null,
    val timerData: TimerData? = null,
    val selectedInvestment: SelectedInvestmentCardData? = null,
    val nextButtonVisible: Boolean = false,
) {
    /** The error the screen shows. */
    val uiError: ErrorComponents2? get() = errorType

    /** The next button shows its progress while a reload runs. */
    val nextButtonIsLoading: Boolean get() = loadingIndicatorVisible

    /** The summary placeholder shows while the summary data loads. */
    val isRelegiSummaryVisible: Boolean get() = dataIsLoading
}
