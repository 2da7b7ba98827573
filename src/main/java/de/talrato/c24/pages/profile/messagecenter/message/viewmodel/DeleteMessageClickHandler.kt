/*
 * Launches DeleteMessageCoroutine through launchSingleJob in the view model's scope; a null id
 * still launches a job that does nothing.
 */
package de.talrato.c24.pages.profile.messagecenter.message.viewmodel

import androidx.lifecycle.viewModelScope

internal class DeleteMessageClickHandler(
    private val viewModel: MessageViewModel
) : (Long?) -> Unit {
    override fun invoke(messageId: Long?) {
        viewModel.launchSingleJob(viewModel.viewModelScope) {
            DeleteMessageCoroutine(messageId, viewModel).run()
        }
    }
}
