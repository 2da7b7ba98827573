/*
 * On every Boolean change, recomputes whether Next is enabled and stores it in the view model's
 * nextEnabledLiveData; the result depends on neither kind nor the new value.
 */
package de.talrato.c24.security.legitimation.videoident.viewmodel

import androidx.lifecycle.Observer

class VideoIdentObserver(private val viewModel: VideoIdentViewModel2, private val kind: Int) : Observer<Boolean> {

    override fun onChanged(value: Boolean) {
        when (kind) {
            0 -> viewModel.nextEnabledLiveData.setValue(viewModel.isNextEnabled())
            1 -> viewModel.nextEnabledLiveData.setValue(viewModel.isNextEnabled())
            else -> viewModel.nextEnabledLiveData.setValue(viewModel.isNextEnabled())

        }
    }

}
