/*
 * A bottom sheet dialog that shows Compose content and drives a BaseViewModel through the fragment
 * lifecycle. The host context must implement UiComponents, or attaching fails. The view model gets
 * the arguments in onCreate and any saved state on recreation. The ComposeView made in
 * onCreateView goes to initUI, then the screen is tracked and onViewModelReady runs. Errors reach
 * the user through showSnackbar, which shares one current snackbar with the host's snackbar
 * presenter.
 */
package de.talrato.c24.commonUiCompose.base

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.isNightMode
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.base.util.UiComponents
import de.talrato.c24.base.views.snackbar.SnackbarPresenter
import de.talrato.c24.commonui.views.snackbar.ErrorSnackBar
import org.koin.androidx.scope.fragmentScope
import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.scope.Scope

abstract class BaseBottomSheetFragment<T : BaseViewModel> : BottomSheetDialogFragment(),
    AndroidScopeComponent, SnackbarPresenter {

    final override val scope: Scope by this.fragmentScope()
    /**
     * lazy keeps its first result, null included, so read this only once the dialog exists.
     */
    val bottomSheetBehavior by lazy(BottomSheetBehaviorProvider(this))
    abstract val viewModel: T
    private var composeView: ComposeView? = null
    open fun onViewModelReady(viewLifecycleOwner: LifecycleOwner, viewModel: T) {}
    abstract fun initUI(composeView: ComposeView)

    open val backgroundColorRes: Int = R.color.backgroundSheet

    /**
     * Set in onAttach; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var uiHandlerProvider: UiComponents

    @CallSuper
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        uiHandlerProvider = if (context is UiComponents) {
            context
        } else {
            throw IllegalStateException("context must extend HandlerProvider")
        }
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments are replaced by bundleOf(), so the view model never gets null.
        viewModel.onCreate(arguments ?: bundleOf())
        // Saved state is restored only on recreation, from the bundle that onSaveInstanceState
        // filled.
        if (savedInstanceState != null) {
            viewModel.onRestoreInstanceState(savedInstanceState)
        }
    }

    @CallSuper
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // With no window, the dialog keeps its default background and navigation bar.
        dialog.window?.run {
            val displayMetrics = resources.displayMetrics
            // The light navigation bar is used only on API 26 (O) and up, and only outside night
            // mode.
            val lightNavigationBar = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                    !requireContext().isNightMode()
            // Layer 0 is an empty GradientDrawable. Layer 1 is filled with backgroundColorRes but
            // inset from the top by the display height. On a 2400 px tall display, the color is
            // drawn only from y = 2400 downward.
            setBackgroundDrawable(
                LayerDrawable(
                    arrayOf(
                        GradientDrawable(),
                        GradientDrawable().apply {
                            shape = GradientDrawable.RECTANGLE
                            setColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    backgroundColorRes
                                )
                            )
                        }
                    )
                ).apply {
                    setLayerInsetTop(
                        1,
                        displayMetrics.heightPixels
                    )
                }
            )
            if (lightNavigationBar) {
                // The assignment replaces all other visibility flags on the decor view with this
                // one.
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            }
        }

        return dialog
    }

    @CallSuper
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).also { composeView = it }

    @CallSuper
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.onSaveInstanceState(outState)
    }

    @CallSuper
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: content is set up first, then the screen is tracked, then the subclass
        // hook runs with the view lifecycle owner.
        composeView?.let { initUI(it) }
        viewModel.trackScreen()
        onViewModelReady(viewLifecycleOwner, viewModel)
    }

    /**
     * This override is empty and final, so subclasses cannot add any scope-closing step.
     */
    final override fun onCloseScope() {
    }

    final override fun showSnackbar(
        error: String,
        errorCode: Int,
        showPermanently: Boolean,
        index: Int
    ) {
        // The snackbar is null when there is no dialog or window. An errorCode of 418 gives the
        // network error title, and any other code gives the generic title.
        val snackbar = dialog?.window?.decorView?.let {
            ErrorSnackBar.makeErrorSnackBar(
                it,
                if (errorCode == 418) getString(R.string.generic_network_error_title) else getString(
                    R.string.generic_error_title
                ),
                error,
                index
            )
        }

        // With no current snackbar, the new one is stored and then, being hidden, stored again and
        // shown. If the current one is visible, the new one is dropped. If the current one is
        // hidden, it is replaced and the new one is shown. A null snackbar shows nothing.
        uiHandlerProvider.let {
            // Keep an already shown snackbar, otherwise replace it with the new one
            if (it.getSnackbarPresenter().currentSnackbar == null) {
                it.getSnackbarPresenter().setSnackbar(snackbar)
            }

            if (it.getSnackbarPresenter().currentSnackbar?.isShown == false) {
                it.getSnackbarPresenter().setSnackbar(snackbar)
                snackbar?.show()
            }
        }
    }
}
