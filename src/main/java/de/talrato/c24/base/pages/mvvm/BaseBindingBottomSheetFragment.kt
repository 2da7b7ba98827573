/*
 * Base class for bottom sheet dialog fragments that pair a view model with a view binding. The
 * dialog gets a callback that changes the sheet background on expansion, and onCreateView inflates
 * layoutResId through inflateLayout. onViewCreated then gives the view model its arguments and any
 * saved state, builds the binding, and calls initUI and observeViewModelData before tracking the
 * screen. The binding exists only from onViewCreated until onDestroyView.
 */
package de.talrato.c24.base.pages.mvvm

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.talrato.c24.commonui.util.KeyboardUtils
import org.koin.androidx.scope.fragmentScope
import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.scope.Scope

abstract class BaseBindingBottomSheetFragment<out VM : BaseViewModel, B : ViewBinding>(
    @LayoutRes val layoutResId: Int,
    private val initialiseScope: Boolean = true
) : BottomSheetDialogFragment(), AndroidScopeComponent {
    /**
     * The result must really be a B, because onViewCreated casts it to B.
     */
    abstract fun bindView(view: View): ViewBinding
    abstract fun initUI(binding: B)
    abstract fun observeViewModelData(owner: LifecycleOwner, viewModel: @UnsafeVariance VM, binding: B)
    abstract val viewModel: VM
    /**
     * Null before onViewCreated and after onDestroyView.
     */
    var binding: B? = null
        private set
    override val scope: Scope by this.fragmentScope()

    override fun onCloseScope() = Unit

    open fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layoutResId, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds as long as the superclass creates a BottomSheetDialog.
        val d = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        d.behavior.addBottomSheetCallback(BottomSheetBackgroundCallback())
        return d
    }

    /**
     * The cast throws if the dialog is not a BottomSheetDialog. Any existing show listener is
     * replaced by one that opens the sheet fully.
     */
    open fun getBottomSheetBehavior(dialog: Dialog): Dialog {
        val bottomSheetDialog = dialog as BottomSheetDialog
        bottomSheetDialog.setOnShowListener(ExpandOnShowListener(bottomSheetDialog))
        return bottomSheetDialog
    }

    /**
     * The receiver of a member extension becomes its first JVM parameter, so without this name it
     * would clash with getBottomSheetBehavior(dialog).
     */
    @JvmName("applyBottomSheetBehavior")
    fun Dialog.getBottomSheetBehavior(): Dialog = getBottomSheetBehavior(this)

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Subclasses change the inflated view by overriding inflateLayout rather than this
        // @CallSuper method.
        return inflateLayout(inflater, container)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    @CallSuper
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.onSaveInstanceState(outState)
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When this is false, the scope is not read here and nothing is logged.
        if (initialiseScope) {
            scope.logger.debug("Open Fragment Scope: $scope")
        }

        // Unlike BaseBindingFragment, onCreate and restore run on every view creation, not once
        // per fragment instance.
        // onCreate takes a non-null Bundle, so absent arguments fall back to bundleOf().
        viewModel.onCreate(arguments ?: bundleOf())
        // Restore runs after onCreate, so saved values can overwrite whatever onCreate set from
        // the arguments.
        if (savedInstanceState != null) viewModel.onRestoreInstanceState(savedInstanceState)

        binding = bindView(view) as B
        initUI(binding!!)
        // viewLifecycleOwner ties the observers to the view, so they stop at onDestroyView and are
        // added again when the view is recreated.
        observeViewModelData(viewLifecycleOwner, viewModel, binding!!)

        viewModel.trackScreen()
    }

    open fun handleKeyboardC24VMAction(editText: EditText, show: Boolean) {
        context?.let { context ->
            if (editText.hasFocus()) {
                if (show) KeyboardUtils.showSoftInput(editText)
                else KeyboardUtils.hideSoftInputDelayed(context, editText)
            }
        }
    }
}
