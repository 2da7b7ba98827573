package de.talrato.c24.base.pages

import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A page that binds its view model while the view lifecycle is at least STARTED.
 */
abstract class ViewModelDialogFragment(@LayoutRes layoutId: Int) : BasePageFragment(layoutId) {

    /**
     * Open so subclasses can replace how binding is started. bindViewModelAsync runs only while
     * the view lifecycle is at least STARTED.
     */
    open fun bindViewModel(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: BasePageViewModel,
        binding: ViewBinding
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each return to STARTED starts a fresh scope. The previous one is cancelled when the
            // lifecycle drops below STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                bindViewModelAsync(viewModel, binding)
            }
        }
    }

    /**
     * Throws ClassCastException unless the view model is a BasePageViewModel.
     */
    override fun observeViewModelData(lifecycleOwner: LifecycleOwner, viewModel: BaseViewModel, binding: ViewBinding) {
        bindViewModel(lifecycleOwner, viewModel as BasePageViewModel, binding)
    }

    /** Called in a new scope each time the view lifecycle reaches STARTED. */
    abstract fun CoroutineScope.bindViewModelAsync(viewModel: BasePageViewModel, binding: ViewBinding)
}
