/*
 * Click action for the no-connection state that continues the flow as if identification had
 * succeeded, using the fragment's navigation delegate instead of retrying.
 */
package de.talrato.c24.security.pages.passwordreset.videoident.loading

import android.view.View

import de.talrato.c24.security.pages.passwordreset.videoident.loading.viewmodel.VideoIdentLoadingViewModel

class NoConnectionNavigateClick(
    private val viewModel: VideoIdentLoadingViewModel,
    private val fragment: VideoIdentLoadingFragment<*>,
) : (View) -> Unit {
    override fun invoke(it: View) {
        viewModel.onIdentSuccess(fragment.navigationDelegate)
    }
}
