/*
 * ScopeFragment base for fragments that pair a view model with a view binding, passing layoutResId
 * to the fragment so the view is inflated from it. The view model receives its arguments and saved
 * state in onCreate, onResumed on each resume, and a save call with the fragment's state.
 * onViewCreated builds the binding, hands it to initUI and then observeViewModelData, and tracks
 * the screen. onDestroyView clears the binding again.
 */
package de.talrato.c24.base.pages.mvvm

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import de.talrato.c24.commonui.util.KeyboardUtils
import org.koin.androidx.scope.ScopeFragment

/**
 * The generic parameter specifies the [ViewModel] that is used.
 */
abstract class BaseBindingFragment<out VM : BaseViewModel, B : ViewBinding>(
    @LayoutRes layoutResId: Int
) : ScopeFragment(layoutResId) {

    var binding: B? = null
        private set

    /**
     * Runs block with the binding as receiver only while a view exists; otherwise does nothing.
     */
    inline fun withBinding(block: B.() -> Unit) {
        binding?.apply(block)
    }

    abstract val viewModel: VM
    abstract fun observeViewModelData(owner: LifecycleOwner, viewModel: @UnsafeVariance VM, binding: B)

    abstract fun bindView(view: View): ViewBinding
    abstract fun initUI(binding: B)

    open fun handleKeyboardC24VMAction(editText: View, show: Boolean) {
        // Acts only while a context exists and the view has focus; a show request opens the
        // keyboard, and anything else hides it after a delay.
        context?.takeIf { editText.hasFocus() }?.let { context ->
            if (show) KeyboardUtils.showSoftInput(editText) else KeyboardUtils.hideSoftInputDelayed(context, editText)
        }
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Unlike the bottom sheet base, this runs once per fragment instance, including after
        // recreation, and not on each new view.
        viewModel.onCreate(arguments ?: bundleOf())
        if (savedInstanceState != null) viewModel.onRestoreInstanceState(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResumed()
    }

    @CallSuper
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast trusts bindView to return a B.
        binding = bindView(view) as B
        initUI(requireNotNull(binding))
        observeViewModelData(viewLifecycleOwner, viewModel, requireNotNull(binding))

        // Called on every view creation, so each recreated view is tracked again.
        viewModel.trackScreen()
    }
}
