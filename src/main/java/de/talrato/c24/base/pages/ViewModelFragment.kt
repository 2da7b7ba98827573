/*
 * Base for pages that collect view model data only while the view lifecycle is at least STARTED.
 * observeViewModelData launches a coroutine in the lifecycle owner's scope. Inside it,
 * repeatOnLifecycle runs collectViewModelData in a fresh scope on each start, so subclasses supply
 * only the collection code.
 */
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

abstract class ViewModelFragment<VM : BasePageViewModel, B : ViewBinding>(@LayoutRes layoutId: Int) :
    BaseDialogFragment<VM, B>(layoutId) {

    final override fun observeViewModelData(lifecycleOwner: LifecycleOwner, viewModel: VM, binding: B) {
        val pageViewModel = viewModel

        lifecycleOwner.lifecycleScope.launch {
            // Coroutines that collectViewModelData starts in this scope are cancelled when the
            // lifecycle drops below STARTED, and they start again on the next start.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectViewModelData(pageViewModel, binding)
            }
        }
    }

    /** Called in a new scope each time the view lifecycle reaches STARTED. */
    abstract fun CoroutineScope.collectViewModelData(viewModel: VM, binding: B)
}
