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
abstract class ViewModelDialogFragment<VM : BaseViewModel, B : ViewBinding>(@LayoutRes layoutId: Int) :
    BasePageFragment<VM, B>(layoutId) {

    /**
     * Open so subclasses can replace how binding is started. bindViewModelAsync runs only while
     * the view lifecycle is at least STARTED.
     */
    open fun bindViewModel(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: VM,
        binding: B
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each return to STARTED starts a fresh scope. The previous one is cancelled when the
            // lifecycle drops below STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                bindViewModelAsync(this, viewModel, binding)
            }
        }
    }

    override fun observeViewModelData(lifecycleOwner: LifecycleOwner, viewModel: VM, binding: B) {
        bindViewModel(lifecycleOwner, viewModel, binding)
    }

    /** Called in a new scope each time the view lifecycle reaches STARTED. */
    abstract fun bindViewModelAsync(scope: CoroutineScope, viewModel: VM, binding: B)
}
