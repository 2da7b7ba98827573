/*
 * Retry click for the not-possible error, resetting the view model state so identification can be
 * started again.
 */
package de.talrato.c24.security.pages.passwordreset.videoident.loading

import android.view.View

import de.talrato.c24.security.pages.passwordreset.videoident.loading.viewmodel.VideoIdentLoadingViewModel

class NotPossibleRetryClick(
    private val viewModel: VideoIdentLoadingViewModel,
) : (View) -> Unit {
    override fun invoke(it: View) = viewModel.resetState()
}
