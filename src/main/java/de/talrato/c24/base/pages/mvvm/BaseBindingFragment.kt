package de.talrato.c24.base.pages.mvvm

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.compose.ui.unit.A
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import de.talrato.c24.commonui.util.KeyboardUtils
import org.koin.androidx.scope.ScopeFragment

/**
 * The generic parameter specifies the [ViewModel] that is used.
 */
abstract class BaseBindingFragment<out VM : BaseViewModel>(
    @LayoutRes layoutResId: Int
) : ScopeFragment(layoutResId) {

    var binding: ViewBinding? = null
        private set

    /**
     * Runs the block only while a binding exists; after onDestroyView it is skipped without error.
     */
    inline fun withBinding(block: ViewBinding.() -> Unit) {
        binding?.apply(block)
    }

    abstract fun getViewModel(): VM
    abstract fun observeViewModelData(owner: LifecycleOwner, viewModel: @UnsafeVariance VM, binding: ViewBinding)

    abstract fun bindView(view: View): ViewBinding
    abstract fun initUI(binding: ViewBinding)

    open fun handleKeyboardC24VMAction(editText: View, show: Boolean) {
        context?.takeIf { editText.hasFocus() }?.let { context ->
            if (show) KeyboardUtils.showSoftInput(editText) else KeyboardUtils.hideSoftInputDelayed(context, editText)
        }
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val viewModel = getViewModel()
        // Runs once per fragment instance before any view exists, so view model setup isn't
        // repeated when the view is recreated.
        viewModel.onCreate(arguments ?: A.i())
        if (savedInstanceState != null) viewModel.onRestoreInstanceState(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the old view hierarchy while the fragment itself may still
        // live on the back stack.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        getViewModel().onResumed()
    }

    @CallSuper
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        getViewModel().onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = bindView(view)
        initUI(requireNotNull(binding))
        // Observers use the view lifecycle so they stop with the view rather than the fragment.
        observeViewModelData(viewLifecycleOwner, getViewModel(), requireNotNull(binding))

        getViewModel().trackScreen()
    }
}
