package de.talrato.c24.pages.profile.messagecenter.message.viewmodel

import de.talrato.c24.base.navigation.AppNavigator

/** Navigates back to the message center, passing whether it should refresh. */
internal class NavigateBackAction(
    private val navigator: AppNavigator,
    private val viewModel: MessageViewModel
) : () -> Unit {

    override fun invoke() {
        // The flag is read on each click, not when this action is built.
        navigator.navigateBackToMessageCenter(viewModel.refreshMessageCenter)
    }
}
