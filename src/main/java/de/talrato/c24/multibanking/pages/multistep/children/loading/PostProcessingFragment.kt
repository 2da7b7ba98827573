/*
 * Shows the loading layout for the post-processing step and binds no data. The view model comes
 * from Koin, and the binding is made from the already inflated view. Setup only turns the toolbar
 * on and hides the closing action, because this screen observes no LiveData and renders a fixed
 * layout.
 */
package de.talrato.c24.multibanking.pages.multistep.children.loading

import android.view.View

import androidx.lifecycle.LifecycleOwner

import de.talrato.c24.multibanking.R
import de.talrato.c24.multibanking.databinding.FragmentLoadingBinding
import de.talrato.c24.multibanking.pages.multistep.children.MultiStepChildBaseFragment
import de.talrato.c24.multibanking.pages.multistep.children.loading.viewmodel.PostProcessingViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class PostProcessingFragment :
    MultiStepChildBaseFragment<PostProcessingViewModel, FragmentLoadingBinding>(
        R.layout.fragment_loading
    ) {

    /**
     * Koin's viewModel delegate creates the view model lazily and scopes it to this fragment.
     */
    override val viewModel: PostProcessingViewModel by viewModel()

    override fun bindView(view: View) = FragmentLoadingBinding.bind(view)

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: PostProcessingViewModel,
        binding: FragmentLoadingBinding
    ) {
        // nothing to observe on this screen
    }

    override fun initUI(binding: FragmentLoadingBinding) {
        // These are the same two flags that ImportSuccessViewModel sets in setData. Here they are
        // set at UI setup because no data arrives for this screen.
        viewModel.toolbarVisibleState = true
        viewModel.closingActionVisible = false
    }
}
