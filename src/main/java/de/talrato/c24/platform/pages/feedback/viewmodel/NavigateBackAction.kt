package de.talrato.c24.platform.pages.feedback.viewmodel

/**
 * The fallback of leaving the feedback page when there is no previous entry: back to the profile.
 */
class NavigateBackAction(private val viewModel: FeedbackViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.navigationDelegate.navigateBackToProfile()
    }
}
