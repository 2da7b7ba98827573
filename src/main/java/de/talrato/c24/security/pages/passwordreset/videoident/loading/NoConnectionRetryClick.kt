/*
 * Retry click for the no-connection error, resetting the view model state so the loading can be
 * attempted again.
 */
package de.talrato.c24.security.pages.passwordreset.videoident.loading

import android.view.View

import de.talrato.c24.security.pages.passwordreset.videoident.loading.viewmodel.VideoIdentLoadingViewModel

class NoConnectionRetryClick(
    private val viewModel: VideoIdentLoadingViewModel,
) : (View) -> Unit {
    override fun invoke(it: View) = viewModel.resetState()
}
