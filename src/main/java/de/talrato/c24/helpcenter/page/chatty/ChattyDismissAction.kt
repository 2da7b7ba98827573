/*
 * On dismissal, clears the failure flag, shows loading, asks the repository to finish the session,
 * then pops the back stack through the view model's navigation delegate.
 */
package de.talrato.c24.helpcenter.page.chatty

import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.helpcenter.page.chatty.viewmodel.ChattySessionViewModel

internal class ChattyDismissAction(
    private val viewModel: ChattySessionViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.sessionFailedState.value = false
        viewModel.loadingState.value = true
        viewModel.finishSessionUseCase.repository.finishSession()
        NavigationUtils2.popBackStackTo(viewModel.navigationDelegate)
    }
}
