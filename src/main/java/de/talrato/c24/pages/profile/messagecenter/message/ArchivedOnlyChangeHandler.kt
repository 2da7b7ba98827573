/*
 * For each Boolean it receives, runs a SubmitRatingJob with that value through the view model's
 * launchSingleJob in viewModelScope.
 */
package de.talrato.c24.pages.profile.messagecenter.message

import androidx.lifecycle.viewModelScope
import de.talrato.c24.pages.profile.messagecenter.message.viewmodel.SubmitRatingJob

class ArchivedOnlyChangeHandler(
    private val fragment: MessageFragment,
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        val viewModel = fragment.viewModel
        with(viewModel) {
            viewModel.launchSingleJob(viewModel.viewModelScope, block = { SubmitRatingJob(p1, viewModel)() })
        }
    }
}
