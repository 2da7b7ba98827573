/*
 * Wraps a move back to an earlier screen as a no-argument function object, usable wherever a Unit
 * callback is expected.
 */
package de.talrato.c24.insights.pages.contracts.feedback

import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.insights.pages.contracts.feedback.viewmodel.ContractRecognitionFeedbackViewModel

// Navigates back through the view model's navigation delegate
class NavigateBackAction(private val viewModel: ContractRecognitionFeedbackViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.navigationDelegate.popBackStackTo()
    }
}
