package de.talrato.c24.pages.profile.messagecenter.messagecenter.viewmodel

/**
 * Fallback of the message center's back navigation when there is no previous back-stack entry
 * (e.g. opened from a deep link): goes back to the profile.
 */
class ClearSelectionAction(
    private val viewModel: MessageCenterViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.navigator.navigateBackToProfile()
    }
}
