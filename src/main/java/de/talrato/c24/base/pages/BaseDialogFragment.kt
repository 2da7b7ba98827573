/*
 * A bottom sheet base fragment with a view model and view binding that adds alert dialogs, window
 * styling and error snackbars to its subclasses. onAttach requires the host context to implement
 * UiComponents, whose shared snackbarPresenter later decides which error snackbar is visible.
 * onCreateDialog paints the sheet window's background and navigation bar. At most one tracked
 * alert dialog lives in alertDialog: showAlertDialog replaces it through buildAlertDialog, and
 * onDestroyView dismisses and clears it.
 */
package de.talrato.c24.base.pages

import de.talrato.c24.base.pages.mvvm.BaseViewModel
import androidx.viewbinding.ViewBinding
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.navigation.isNightMode
import de.talrato.c24.base.pages.mvvm.BaseBindingBottomSheetFragment
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.base.util.UiComponents
import de.talrato.c24.base.views.snackbar.SnackbarPresenter
import de.talrato.c24.commonui.views.imagetoast.ImageToast
import de.talrato.c24.commonui.views.snackbar.ErrorSnackBar
import org.koin.android.ext.android.inject

abstract class BaseDialogFragment<VM : BaseViewModel, B : ViewBinding>(@LayoutRes contentLayoutId: Int) :
    BaseBindingBottomSheetFragment<VM, B>(contentLayoutId),
    SnackbarPresenter {
    /**
     * Get HandlerProvider object from parent
     */
    lateinit var uiHandlerProvider: UiComponents
    /**
     * Kotlin's lazy keeps its first result, null included, so reading this before the dialog
     * exists, or when the dialog is not a BottomSheetDialog, leaves it null for the fragment's
     * lifetime.
     */
    val bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? by lazy { (dialog as? BottomSheetDialog)?.behavior }

    /**
     * Set only by showAlertDialog; buildAlertDialog alone shows a dialog without tracking it here.
     */
    var alertDialog: Dialog? = null
    /**
     * Color resource for the lower, colored layer of the window background built in
     * onCreateDialog; subclasses may override it.
     */
    open val backgroundColor = R.color.background
    protected val buildProvider: ProductInfo by inject()

    /**
     * Builds and immediately shows a Material dialog and returns it; the title is set only when
     * non-null, and every button is added only when its label is non-null.
     */
    fun buildAlertDialog(
        dialogData: DialogData,
        positiveCtaCallback: (() -> Unit)? = null,
        negativeCtaCallback: (() -> Unit)? = null,
        neutralCallback: (() -> Unit)? = null,
        contentView: View? = null,
    ): AlertDialog {
        val builder = MaterialAlertDialogBuilder(requireContext())

        dialogData.title?.let(builder::setTitle)

        // A view can have only one parent, so a content view reused from an earlier dialog is
        // detached first; when a content view is given, the message is not set.
        if (contentView != null) {
            (contentView.parent as? ViewGroup)?.removeView(contentView)
            builder.setView(contentView)
        } else {
            // The message is rendered as HTML in legacy mode, so markup in it shows as formatting;
            // button labels below are parsed the same way.
            builder.setMessage(HtmlCompat.fromHtml(dialogData.message.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY))
        }

        dialogData.positiveButton
            ?.let { positiveButton ->
                builder.setPositiveButton(
                    HtmlCompat.fromHtml(positiveButton, HtmlCompat.FROM_HTML_MODE_LEGACY),
                    ClosingActionClickListener(
                        positiveCtaCallback,
                        0
                    )
                )
            }

        dialogData.negativeButton
            ?.let {
                builder.setNegativeButton(
                    HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY),
                    ClosingActionClickListener(
                        negativeCtaCallback,
                        1
                    )
                )
            }

        dialogData.neutralButton
            ?.let {
                builder.setNeutralButton(
                    HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY),
                    ClosingActionClickListener(neutralCallback, 2)
                )
            }

        // Cancelling the dialog, such as by back press, runs neutralCallback, the same callback as
        // the neutral button.
        builder.setOnCancelListener(
            DialogCancelListener(neutralCallback, 0)
        )

        // With cancelable false, back press and outside touches do not cancel, so the cancel
        // listener above is not reached that way.
        builder.setCancelable(dialogData.cancelable)

        return builder.show()
    }

    /**
     * The property bottomSheetBehavior already generates a JVM getter named
     * getBottomSheetBehavior(), so this function needs another JVM name to avoid a signature
     * clash.
     */
    @JvmName("getBottomSheetBehaviorOrNull")
    fun getBottomSheetBehavior(): BottomSheetBehavior<FrameLayout>? = bottomSheetBehavior

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws IllegalStateException for any host not implementing UiComponents;
        // uiHandlerProvider is lateinit, so it must not be read before onAttach.
        uiHandlerProvider = when (context) {
            is UiComponents -> context
            else -> error("context must extend HandlerProvider")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.window?.let { window ->
            val displayMetrics = resources.displayMetrics
            // The first layer is an empty GradientDrawable; only the second layer carries
            // backgroundColor.
            val drawable =
                LayerDrawable(
                    arrayOf(
                        GradientDrawable(),
                        GradientDrawable().apply {
                            shape = GradientDrawable.RECTANGLE
                            setColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    backgroundColor
                                )
                            )
                        }
                    )
                )
            // Insetting the colored layer from the top by the display height in pixels means it
            // only paints window area lying lower than that; above it, the empty first layer
            // shows.
            drawable.setLayerInsetTop(1, displayMetrics.heightPixels)
            window.setBackgroundDrawable(drawable)
            // The light navigation bar flag exists from API 26 (O); it is applied only in day
            // mode. Assigning systemUiVisibility replaces any flags set on the decor view before.
            if (buildProvider.priority >= Build.VERSION_CODES.O && !requireContext().isNightMode()) {
                @Suppress("deprecation")
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            }
        }

        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissed together with the view, so the alert dialog does not outlive it.
        alertDialog?.dismiss()
        alertDialog = null
    }

    fun showAlertDialog(
        dialogData: DialogData,
        positiveCtaCallback: (() -> Unit)? = null,
        negativeCtaCallback: (() -> Unit)? = null,
        neutralCallback: (() -> Unit)? = null,
        contentView: View? = null,
        forceShowDialog: Boolean = false
    ) {
        // The call is ignored only when a dialog is already showing and forceShowDialog is true.
        // For example, with a visible dialog, forceShowDialog = false replaces it and
        // forceShowDialog = true keeps it.
        val shouldShowNewDialog =
            alertDialog == null || (alertDialog != null && !alertDialog!!.isShowing) || !forceShowDialog

        if (shouldShowNewDialog) {
            // The old dialog is dismissed before the reference is overwritten, so it cannot stay
            // on screen untracked.
            alertDialog?.dismiss()
            alertDialog = buildAlertDialog(dialogData, positiveCtaCallback, negativeCtaCallback, neutralCallback, contentView)
        }
    }

    fun showImageToast(text: String) {
        ImageToast(
            requireContext(),
            text,
            imageWidth = 64
        ).playAnimationAndShow()
    }

    @SuppressLint("ShowToast")
    override fun showSnackbar(error: String, errorCode: Int, shouldHideBottomNavigation: Boolean, snackbarDuration: Int) {
        val dialog = this.dialog
        val window = dialog?.window
        val decorView = window?.decorView
        // The snackbar is attached to the sheet dialog's own decor view so it appears above the
        // sheet; without a dialog window, snack stays null.
        val snack =
            if (dialog != null && window != null && decorView != null) {
                // Error code 418 selects the network error title; every other code gets the
                // generic title.
                val title = if (errorCode == 418) {
                    getString(R.string.generic_network_error_title)
                } else {
                    getString(R.string.generic_error_title)
                }
                ErrorSnackBar.makeErrorSnackBar(decorView, title, error, snackbarDuration)
            } else {
                null
            }

        // Through the host's shared presenter, a new snack is shown only when no active snackbar
        // exists or the active one is not shown; a visible one stays and the new one is dropped.
        // If snack is null and the active one is hidden, the active reference becomes null.
        uiHandlerProvider.snackbarPresenter.run {
            // Check if the active snackbar is there:
            if (activeSnackbar == null) {
                // we could not find the active snackbar so we need to create a new snackbar
                // but we make sure we do not show it. Set it as active if it is null
                activeSnackbar = snack
            }

            // if it is showing do not do anything
            if (activeSnackbar?.isShown == false) {
                activeSnackbar = snack
                snack?.show()
            }
        }
    }

    override fun getBottomSheetBehavior(dialog: Dialog): Dialog {
        // The cast throws ClassCastException if the dialog is not a BottomSheetDialog.
        val bottomSheetDialog = dialog as BottomSheetDialog
        bottomSheetDialog.setOnShowListener(BottomSheetShowListener(bottomSheetDialog, this, 0))
        return bottomSheetDialog
    }
}
