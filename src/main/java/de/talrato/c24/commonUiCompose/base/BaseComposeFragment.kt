/*
 * Base fragment that hosts a Compose screen on top of a page view model and the activity's shared
 * UI components. Android drives the flow. onAttach takes the activity as UiComponents, and
 * onCreate hands the arguments and saved state to the view model. onCreateView creates the
 * ComposeView, and onViewCreated passes it to initUI before tracking the screen and calling
 * observeViewModelData. Subclasses override the open bar and colour properties, which onResume
 * applies each time the screen resumes. The fragment holds one alert dialog, one review dialog and
 * one back-press callback, replaces them on each new request and releases them in onDestroy.
 */
package de.talrato.c24.commonUiCompose.base

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.annotation.CallSuper
import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.text.parseAsHtml
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.showSnackbarAboveBar
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.UiComponents
import de.talrato.c24.base.views.snackbar.SnackbarPresenter
import de.talrato.c24.commonui.util.KeyboardUtils
import de.talrato.c24.commonui.views.imagetoast.ImageToast
import de.talrato.c24.commonui.views.snackbar.ErrorSnackBar
import org.koin.android.ext.android.inject
import org.koin.androidx.scope.ScopeFragment

abstract class BaseComposeFragment<T : BasePageViewModel> : ScopeFragment(), SnackbarPresenter {

    /**
     * Set in onCreateView, so it is null until the view is first created; subclasses read it
     * through composeView.
     */
    private var _composeView: ComposeView? = null

    val composeView: ComposeView?
        get() = _composeView

    /**
     * Assigned in onAttach from the host context; reading it before attach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var uiHandlerProvider: UiComponents

    /**
     * Override if your screen has a light status bar which requires dark content (e.g. black text and icons)
     */
    open val hasLightStatusBar: Boolean = true

    /**
     * Override if your screen has a light navigation bar which requires dark content (e.g. black text and icons)
     */
    open val hasLightNavigationBar: Boolean = true

    /**
     * Override to make the bottom navigation bar visible on this screen.
     */
    open val hasBottomNavigationBar: Boolean = false

    /**
     * The color of the status bar.
     * @see android.R.color.transparent set it to [android.R.color.transparent] to display no color
     */
    @ColorRes
    open val statusBarColor: Int = android.R.color.transparent

    /**
     * The background color of the screen, applied when the screen is resumed.
     */
    @ColorRes
    open val backgroundColor: Int = R.color.background

    abstract val viewModel: BasePageViewModel

    /**
     * The last non-review dialog shown by showAlertDialog, kept so that the next request or
     * onDestroy can dismiss it.
     */
    var alertDialog: Dialog? = null
    /**
     * The last dialog shown with isReviewDialog set, kept apart from alertDialog so that an open
     * alertDialog blocks new review dialogs.
     */
    private var reviewDialog: AlertDialog? = null


    /**
     * The one back-press callback this fragment has registered with the activity dispatcher;
     * addBackPressCallback replaces it and onDestroy removes it.
     */
    var callback: OnBackPressedCallback? = null

    /**
     * Called from onViewCreated after initUI, with the view lifecycle owner, so observers bound to
     * it end with the view rather than with the fragment.
     */
    open fun observeViewModelData(viewLifecycleOwner: LifecycleOwner, viewModel: T) {}

    val navigationDelegate: AppNavigator by inject()

    /**
     * Handle of the nav controller's current back stack entry, or null when there is no entry;
     * findNavController throws if the fragment is not inside a navigation host.
     */
    val savedStateHandle
        get() = findNavController()
            .currentBackStackEntry?.savedStateHandle

    /**
     * In order to set functionality of child composable leveled functions (like composable buttons) wrap your composable view inside
     * [ComposeView] callback.
     * In order to create Composable Content use [ComposeView.setContent]
     */

    abstract fun initUI(composeView: ComposeView)

    /**
     * Builds a Material dialog from dialogData, shows it at once and returns it; it does not store
     * the dialog, so a caller that must dismiss it later keeps the result, as showAlertDialog
     * does.
     */
    fun buildAlertDialog(
        dialogData: DialogData,
        positiveCtaCallback: (() -> Unit)? = null,
        negativeCtaCallback: (() -> Unit)? = null,
        onCancelCallback: (() -> Unit)? = null,
        customView: View? = null,
        isDialogLargeText: Boolean = false
    ): AlertDialog {
        val builder = MaterialAlertDialogBuilder(requireContext())

        // The title is set only when dialogData has one.
        dialogData.title?.let {
            builder.setTitle(it)
        }

        // A view can have only one parent, and adding a view that still has a parent throws
        // IllegalStateException, so a custom view reused from an earlier dialog is detached first;
        // without a custom view the message is shown as HTML in legacy mode.
        customView?.let { view ->

            val currentParentView = view.parent

            // Remove the view from a previously added parent
            if (currentParentView != null) {
                val currentParent = currentParentView as? ViewGroup
                currentParent?.removeView(view)
            }

            builder.setView(view) ?: builder.setMessage(
                dialogData.message.toString().parseAsHtml(HtmlCompat.FROM_HTML_MODE_LEGACY)
            )
        } ?: builder.setMessage(dialogData.message.toString().parseAsHtml(HtmlCompat.FROM_HTML_MODE_LEGACY))

        // Each button is added only when its label is non-null, and labels are parsed as HTML too;
        // when its callback is null, the button just closes the dialog.
        dialogData.positiveButton?.let {
            builder.setPositiveButton(it.parseAsHtml(HtmlCompat.FROM_HTML_MODE_LEGACY)) { _, _ -> positiveCtaCallback?.invoke() }
        }
        dialogData.negativeButton?.let {
            builder.setNegativeButton(it.parseAsHtml(HtmlCompat.FROM_HTML_MODE_LEGACY)) { _, _ -> negativeCtaCallback?.invoke() }
        }
        // The neutral button shares onCancelCallback with the cancel listener below, so tapping it
        // runs the same code as cancelling the dialog.
        dialogData.neutralButton?.let {
            builder.setNeutralButton(it.parseAsHtml(HtmlCompat.FROM_HTML_MODE_LEGACY)) { _, _ -> onCancelCallback?.invoke() }
        }

        builder.setOnCancelListener { onCancelCallback?.invoke() }

        // When cancelable is false, the back key and outside taps do not close the dialog, so the
        // cancel listener does not fire then.
        builder.setCancelable(dialogData.cancelable)

        // show() creates the dialog and its buttons; getButton below would return null before this
        // call.
        val existingDialog = builder.show()
        // With large text, each added button may wrap to two lines, aligned to the end, with 10
        // extra pixels between lines; the safe calls skip buttons that were never added.
        if (isDialogLargeText) {
            existingDialog?.getButton(DialogInterface.BUTTON_POSITIVE)?.apply {
                maxLines = 2
                textAlignment = View.TEXT_ALIGNMENT_TEXT_END
                setLineSpacing(10f, this.lineSpacingMultiplier)
            }

            existingDialog?.getButton(DialogInterface.BUTTON_NEGATIVE)?.apply {
                maxLines = 2
                textAlignment = View.TEXT_ALIGNMENT_TEXT_END
                setLineSpacing(10f, this.lineSpacingMultiplier)
            }

            existingDialog?.getButton(DialogInterface.BUTTON_NEUTRAL)?.apply {
                maxLines = 2
                textAlignment = View.TEXT_ALIGNMENT_TEXT_END
                setLineSpacing(10f, this.lineSpacingMultiplier)
            }
        }

        return existingDialog
    }

    /**
     * Removes the previous callback first, so this fragment never has two registered, then passes
     * the handler, dialog data, flag and this fragment to BackPressCallback.
     */
    fun addBackPressCallback(
        backPressHandler: (() -> Boolean)? = null,
        dialogData: DialogData? = null,
        shouldOpenDialog: Boolean = true,
        backPressCallback: () -> Unit
    ) {
        callback?.remove()

        callback = BackPressCallback(shouldOpenDialog, backPressHandler, dialogData, this, backPressCallback)
        callback?.let {
            // Added without a lifecycle owner, so the callback stays registered until removed,
            // which onDestroy does; with no activity attached, nothing is registered.
            activity?.onBackPressedDispatcher?.addCallback(it)
        }
    }

    /**
     * Shows or hides the keyboard for editText only while the fragment has a context and the field
     * has focus; otherwise the call does nothing.
     */
    open fun handleKeyboardC24VMAction(editText: EditText, show: Boolean) {
        val context = context
        if (context != null && editText.hasFocus()) {
            if (show) {
                KeyboardUtils.showKeyboard(editText)
            } else {
                KeyboardUtils.hideKeyboard(context, editText)
            }
        }
    }

    /**
     * Shows dialogData with backPressCallback as the positive action; if dialogData carries its
     * own positive callback, that one runs instead, because showAlertDialog prefers it.
     */
    fun openBackPressDialog(
        dialogData: DialogData,
        backPressCallback: () -> Unit
    ) {
        showAlertDialog(dialogData, backPressCallback)
    }

    /**
     * [isDialogLargeText] lets the dialog buttons wrap to two lines.
     */
    fun showAlertDialog(
        dialogData: DialogData,
        positiveCtaCallback: (() -> Unit)? = null,
        negativeCtaCallback: (() -> Unit)? = null,
        onCancelCallback: (() -> Unit)? = null,
        customView: View? = null,
        isDialogLargeText: Boolean = false,
        isReviewDialog: Boolean = false
    ) {
        // If a dialog is already open
        if (alertDialog?.isShowing == true && isReviewDialog) {
            // A review request is dropped while a regular dialog is showing; every other request
            // goes on.
            return
        } else {
            // Both earlier dialogs are dismissed before the new one is built, so only one dialog
            // from this fragment stays on screen.
            reviewDialog?.dismiss()
            alertDialog?.dismiss()

            // A review dialog uses only the callbacks passed here and never gets the red positive
            // button.
            if (isReviewDialog) {
                reviewDialog =
                    buildAlertDialog(
                        dialogData = dialogData,
                        positiveCtaCallback = positiveCtaCallback,
                        negativeCtaCallback = negativeCtaCallback,
                        onCancelCallback = onCancelCallback,
                        isDialogLargeText = isDialogLargeText,
                        customView = customView
                    )
            } else {
                // Callbacks in dialogData win over the arguments; for example, if dialogData has a
                // positive callback and positiveCtaCallback is also passed, only the dialogData
                // one runs.
                val updatedPositiveCtaCallback = dialogData.positiveCtaCallback ?: positiveCtaCallback
                val updatedNegativeCtaCallback = dialogData.negativeCtaCallback ?: negativeCtaCallback
                val updatedOnCancelCallback = dialogData.onCancelCallback ?: onCancelCallback
                val dialog = buildAlertDialog(
                    dialogData = dialogData,
                    positiveCtaCallback = updatedPositiveCtaCallback,
                    negativeCtaCallback = updatedNegativeCtaCallback,
                    onCancelCallback = updatedOnCancelCallback,
                    isDialogLargeText = isDialogLargeText,
                    customView = customView
                )
                alertDialog = dialog
                // The positive button exists only after show, so it is recoloured here, which
                // replaces its theme colour.
                if (dialogData.hasRedButton) {
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.stateError)
                    )
                }
            }
        }
    }

    /**
     * Shows an image toast with the given text.
     *
     * @param text is the Text shown in Toast
     * @param topPadding is the distance from the top to the toast, defaults to 0
     */
    fun showImageToast(text: String, topPadding: Int = 0) {
        // The image width is fixed at 64 and topPadding becomes the vertical offset;
        // requireContext throws when the fragment is not attached.
        this.let { ctx ->
            ImageToast(
                context = ctx.requireContext(),
                text = text,
                yOffset = topPadding,
                imageWidth = 64
            ).playAnimationAndShow()
        }
    }

    /**
     * Shows an error snackbar in the activity's coordinator layout unless the presenter's current
     * snackbar is already on screen, in which case the new one is dropped.
     */
    override fun showSnackbar(
        error: String,
        statusCode: Int,
        aboveBar: Boolean,
        duration: Int
    ) {

        // we use the root coordinator layout
        val rootLayout = requireActivity().findViewById<View>(R.id.coordinatorLayout)

        // Status code 418 selects the network error title; every other code gets the generic error
        // title.
        val errorHeadline =
            if (statusCode == 418) getString(R.string.generic_network_error_title) else getString(R.string.generic_error_title)

        val snackbar = ErrorSnackBar.makeErrorSnackBar(rootLayout, errorHeadline, error, duration)

        val snackbarPresenter = uiHandlerProvider.snackbarPresenter

        // Example: with no current snackbar the new one is stored, then found not shown below,
        // stored again and shown; while the stored one is visible, nothing happens.
        if (snackbarPresenter.currentSnackbar == null) {
            snackbarPresenter.setSnackbar(snackbar)
        }

        snackbarPresenter.currentSnackbar?.let {
            if (!it.isShown) {
                snackbarPresenter.setSnackbar(snackbar)

                // if the BottomNav is visible (and maybe offending), we have to handle layout!
                val bottomNav = requireActivity().findViewById<View>(R.id.bottomNavigation)

                // The snackbar is placed above the bottom navigation when that view is visible or
                // when the caller asks for it with aboveBar.
                if (bottomNav.isVisible || aboveBar) {
                    snackbar?.showSnackbarAboveBar(bottomNav.id)
                } else {
                    snackbar?.show()
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement UiComponents or attaching throws IllegalStateException;
        // every later use of uiHandlerProvider relies on this.
        context.let {
            if (it !is UiComponents) throw IllegalStateException("context must extend HandlerProvider")
            uiHandlerProvider = it
        }
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model always receives a bundle, which is empty when the fragment has no
        // arguments.
        viewModel.onCreate(arguments ?: bundleOf())

        // State is restored only when the fragment is recreated with saved state.
        savedInstanceState?.let {
            viewModel.onRestoreInstanceState(it)
        }
    }

    /**
     * This ComposeView is the fragment's whole view; it stays empty until initUI sets content in
     * onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Return content which provided by a child class
        // It will be added as a root content view
        return ComposeView(requireContext()).also {
            _composeView = it
        }
    }

    /**
     * Runs on every resume, so the bar appearance, background and bottom navigation are applied
     * again each time this screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        // Applying status bar colors
        uiHandlerProvider.tabVisibilityController.applyStatusBar(statusBarColor, hasLightStatusBar, hasLightNavigationBar)

        uiHandlerProvider.progressListener.setBackgroundColor(backgroundColor)

        // The bottom navigation's visibility follows hasBottomNavigationBar; after that the
        // controller is shown when it is locked and hidden with false otherwise.
        uiHandlerProvider.stateController.apply {
            setVisible(hasBottomNavigationBar)
            if (isLocked()) {
                show()
            } else {
                hide(false)
            }
        }
    }

    override fun onDestroy() {
        // The callback was added without a lifecycle owner, so it must be removed here; open
        // dialogs are dismissed so none outlives the fragment.
        callback?.remove()
        callback = null
        reviewDialog?.dismiss()
        alertDialog?.dismiss()
        super.onDestroy()
    }

    @CallSuper
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The view model writes into the same bundle that onCreate later passes to
        // onRestoreInstanceState.
        viewModel.onSaveInstanceState(outState)
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onCreateView runs before this method and sets composeView, so initUI receives the view
        // returned there.
        composeView?.let { initUI(it) }

        viewModel.trackScreen()
        // Called last, so subclasses start observing the view model once the UI exists; the view
        // model is cast to the fragment's type parameter.
        observeViewModelData(viewLifecycleOwner, (viewModel as T))
    }
}
