/*
 * Shows the progress bar while loading and hides the empty-chat view on every update.
 */
package de.talrato.c24.pages.profile.messagecenter.message

import androidx.core.view.isGone
import androidx.core.view.isVisible
import de.talrato.c24.databinding.ChatFragmentBinding

class LoadingVisibilityUpdater(private val binding: ChatFragmentBinding) :
    Function1<Boolean, Unit> {

    override fun invoke(loading: Boolean) {
        binding.progressBar.isVisible = loading
        // The empty view is hidden for both true and false. MessageListUpdater is what shows it
        // again.
        binding.emptyChatView.isGone = true
    }
}
