package de.talrato.c24.security.legitimation.videoident.viewmodel

import androidx.lifecycle.p0

class VideoIdentObserver(private val viewModel: VideoIdentViewModel2, private val kind: Int) : p0<Boolean> {

    /**
     * Every kind does the same thing, recomputing the next button's enabled state from the view
     * model.
     */
    override fun onChanged(value: Boolean) {
        when (kind) {
            0 -> viewModel.nextEnabledLiveData.l(viewModel.isNextEnabled())
            1 -> viewModel.nextEnabledLiveData.l(viewModel.isNextEnabled())
            else -> viewModel.nextEnabledLiveData.l(viewModel.isNextEnabled())

        }
    }

}
