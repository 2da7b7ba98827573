/*
 * Builds an AnalysisTabState whose flag needs a positive attemptsQuantity, the view model's badge
 * setting and authorization. attemptsQuantity is passed through unchanged.
 */
package de.talrato.c24

public class ContactListStateCombiner(
    private val viewModel: MainViewModel,
) {
    public suspend operator fun invoke(
        isAuthorized: Boolean,
        attemptsQuantity: Int,
    ): AnalysisTabState = AnalysisTabState(
        attemptsQuantity > 0 && viewModel.analysisNotificationBadgeEnabled && isAuthorized,
        attemptsQuantity,
    )
}
