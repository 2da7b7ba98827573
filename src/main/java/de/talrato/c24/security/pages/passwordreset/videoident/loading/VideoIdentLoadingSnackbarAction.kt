/*
 * Runs when the snackbar action fires. While the fragment still shows loading, it shows an error
 * snackbar with the loading title and message instead of leaving; otherwise it navigates back
 * through the view model.
 */
package de.talrato.c24.security.pages.passwordreset.videoident.loading

import de.c24.bankapp.R
import de.talrato.c24.commonui.views.snackbar.ErrorSnackBar
import de.talrato.c24.security.databinding.LoadingErrorBinding

class VideoIdentLoadingSnackbarAction(
    private val fragment: VideoIdentLoadingFragment<*>,
    private val binding: LoadingErrorBinding,
) : (() -> Unit) {
    override fun invoke() {
        if (fragment.shouldShowLoading) {
            // The factory can return null, and in that case no snackbar is shown and nothing else
            // happens.
            ErrorSnackBar.makeErrorSnackBar(
                binding.root,
                fragment.getString(R.string.video_ident_loading_snackbar_title),
                fragment.getString(R.string.video_ident_loading_snackbar_message),
                0,
            )?.show()
        } else {
            fragment.viewModel.navigateBack(fragment.navigationDelegate)
        }
    }
}
