/*
 * Shows the video-ident error container for the current error state. Each of the four handled
 * states sets its own title, content text and click action. CANCELED, NOT_POSSIBLE and
 * NO_CONNECTION_RETRY reset the view model state, while NO_CONNECTION_NAVIGATE carries on as if
 * identification had succeeded. A null state hides the container. Any other non-null state shows
 * the container with whatever title, content and action were set before.
 */
package de.talrato.c24.security.pages.passwordreset.videoident.loading

import androidx.core.view.isVisible

import de.c24.bankapp.R
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.security.data.videoident.enums.VideoIdentState
import de.talrato.c24.security.databinding.LoadingErrorBinding
import de.talrato.c24.security.pages.passwordreset.videoident.loading.viewmodel.VideoIdentLoadingViewModel

class ErrorStateHandler(
    private val binding: LoadingErrorBinding,
    private val fragment: VideoIdentLoadingFragment<*>,
    private val viewModel: VideoIdentLoadingViewModel,
) : (VideoIdentState?) -> Unit {
    override fun invoke(errorState: VideoIdentState?) {
        binding.videoIdentErrorContainer.run {
            when (errorState) {
                VideoIdentState.CANCELED -> {
                    setTitle(fragment.getString(R.string.video_ident_canceled_title))
                    setContent(fragment.getString(R.string.video_ident_canceled_content))
                    setDebouncedClickAction(CanceledRetryClick(viewModel))
                }

                VideoIdentState.NOT_POSSIBLE -> {
                    setTitle(fragment.getString(R.string.video_ident_not_possible_title))
                    setContent(fragment.getString(R.string.video_ident_not_possible_content))
                    setDebouncedClickAction(NotPossibleRetryClick(viewModel))
                }

                // Both no-connection states share the same title and text and differ only in the
                // click action.
                VideoIdentState.NO_CONNECTION_RETRY -> {
                    setTitle(fragment.getString(R.string.video_ident_loading_no_connection_title))
                    setContent(fragment.getString(R.string.video_ident_loading_no_connection_explanation))
                    setDebouncedClickAction(NoConnectionRetryClick(viewModel))
                }

                VideoIdentState.NO_CONNECTION_NAVIGATE -> {
                    setTitle(fragment.getString(R.string.video_ident_loading_no_connection_title))
                    setContent(fragment.getString(R.string.video_ident_loading_no_connection_explanation))
                    // The fragment is passed along because onIdentSuccess needs the fragment's
                    // navigationDelegate.
                    setDebouncedClickAction(NoConnectionNavigateClick(viewModel, fragment))
                }

                else -> {}
            }

            // Applied after the when, so visibility depends only on nullness, not on whether the
            // state had a branch of its own.
            isVisible = errorState != null
        }
    }
}
