/*
 * Extends the shared video-ident loading screen with an observer on videoIdentState. Its values
 * are handed to a LoadingFragmentFlagSetter that holds this fragment.
 */
package de.talrato.c24.investmentoffering.pages.videoident

import androidx.lifecycle.LifecycleOwner
import de.talrato.c24.investmentoffering.pages.videoident.viewmodel.VideoIdentLoadingViewModel
import de.talrato.c24.security.databinding.LoadingErrorBinding
import de.talrato.c24.security.pages.passwordreset.videoident.loading.VideoIdentLoadingFragment2
import org.koin.androidx.viewmodel.ext.android.viewModel

class VideoIdentLoadingFragment : VideoIdentLoadingFragment2<VideoIdentLoadingViewModel>() {
    override val viewModel: VideoIdentLoadingViewModel by viewModel()

    override fun observeLiveData(viewLifecycleOwner: LifecycleOwner, viewModel: VideoIdentLoadingViewModel, binding: LoadingErrorBinding) {
        // The base observers are registered first. This one is tied to the view lifecycle, so it
        // stops when the view is destroyed.
        super.observeLiveData(viewLifecycleOwner, viewModel, binding)
        viewModel.videoIdentState.observe(viewLifecycleOwner, LoadingFragmentFlagSetter(this))
    }
}
