/*
 * Provides the shared screen behaviour for page fragments: alert, info, Lottie and choice dialogs,
 * snackbars, image toasts, back press handling, keyboard tracking and status bar styling. Most
 * dialogs share one slot, alertDialog; each show method dismisses the current one before storing
 * its own, and onDestroyView dismisses whatever is left. onAttach must run first because it sets
 * uiHandlerProvider, which onResume and the snackbar methods read. The back press callback is kept
 * in a field, re-registered in onStart and removed in onStop, so it only acts while the fragment
 * is started. Keyboard visibility comes from a window insets animation callback installed in
 * onViewCreated, which reports to onKeyboardStateChanged.
 */
package de.talrato.c24.base.pages

import de.talrato.c24.base.pages.mvvm.BaseViewModel
import androidx.viewbinding.ViewBinding
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsAnimation
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.crashreporting.CrashLogHelper
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.MultipleChoiceDialogData
import de.talrato.c24.base.data.SingleChoiceBottomSheetDialogData
import de.talrato.c24.base.extensions.FunctionObserver
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.isNightMode
import de.talrato.c24.base.navigation.showSingleChoiceBottomSheet
import de.talrato.c24.base.navigation.NavigationUtils
import de.talrato.c24.base.pages.dialogs.DialogActionListener
import de.talrato.c24.base.pages.dialogs.InfoDialogBuilder
import de.talrato.c24.base.pages.dialogs.multiplechoicebottomsheet.delegate.MultipleChoiceItemData
import de.talrato.c24.base.pages.mvvm.BaseBindingFragment
import de.talrato.c24.base.util.FragmentVisibilityTracker
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.base.util.UiComponents
import de.talrato.c24.base.views.lottieDialog.LottieDialogCallback
import de.talrato.c24.base.views.lottieDialog.LottieDialogData
import de.talrato.c24.base.views.lottieDialog.LottieDialogView
import de.talrato.c24.base.views.snackbar.SnackbarPresenter
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.commonui.extensions.hideKeyboard
import de.talrato.c24.commonui.views.imagetoast.ImageToast
import de.talrato.c24.commonui.views.snackbar.ErrorSnackBar
import kotlin.jvm.internal.Ref
import kotlin.math.absoluteValue
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

/**
 * Base class for page fragments.
 *
 * @param layoutRes The resource ID for the fragment's UI.
 */
abstract class BasePageFragment<VM : BaseViewModel, B : ViewBinding>(@LayoutRes layoutRes: Int) :
    BaseBindingFragment<VM, B>(layoutRes), SnackbarPresenter {

    /**
     * Default for showLottieDialog: pressing the dialog's button dismisses and clears the dialog
     * held in alertDialog.
     */
    private val defaultDismissLottieListener = object : LottieDialogCallback {
        override fun onDismissListener() {
            dismissLottieDialog()
        }
    }

    /**
     * Allows us to handle dialogs
     * */
    var alertDialog: Dialog? = null

    /**
     * Used for keyboard management
     * */
    val keyboardManager: FragmentVisibilityTracker by inject()

    /**
     * Used for back press handling
     * */
    var callback: OnBackPressedCallback? = null

    /**
     * Bridge to the UI handlers of the hosting activity
     * */
    lateinit var uiHandlerProvider: UiComponents

    /**
     * Held apart from alertDialog so a review dialog is never stored in the shared slot;
     * showAlertDialog dismisses it before showing any new alert.
     */
    private var reviewDialog: AlertDialog? = null

    /**
     * Used for keyboard state
     * */
    private var isKeyboardShown = false

    /**
     * Override in your subclass to determine whether it is a child fragment of another fragment
     * */
    open val isChildFragment: Boolean = false

    /**
     * Override in your subclass to determine whether the bottom navigation bar should be visible
     * */
    open val hasBottomNavigationBar: Boolean = false

    /**
     * Override in your subclass to set the status bar background color
     * */
    open val statusBarColor: Int = android.R.color.transparent
    /**
     * Override in your subclass to set the background color of the page
     * */

    open val backgroundColor: Int = R.color.background
    /**
     * Override in your subclass to determine whether the status bar background is light
     * */

    open val hasLightStatusBar: Boolean = true
    /**
     * Override in your subclass to determine whether the navigation bar background is light
     * */

    open val hasLightNavigationBar: Boolean = true
    /**
     * Override in your subclass to determine whether the keyboard should be closed automatically on fragment's on destroy
     * */

    open var closeKeyboardOnDestroy: Boolean = true
    /**
     * Builds and shows an alert dialog from the given dialog data
     * */
    fun buildAlertDialog(
        dialogData: DialogData,
        onPositive: (() -> Unit)? = null,
        onNegative: (() -> Unit)? = null,
        onNeutral: (() -> Unit)? = null,
        view: View? = null,
        multiLineButtons: Boolean = false
    ): AlertDialog {
        // The message, the button callbacks and the cancel behaviour all come from dialogData plus
        // the optional lambdas, and the dialog is shown before it is returned.
        val builder = MaterialAlertDialogBuilder(requireContext())
        if (dialogData.title != null) {
            builder.setTitle(dialogData.title)
        }
        // Local helper that captures builder and dialogData so the custom view path and the
        // message path use the same setup.
        fun View.addToBuilderAndHtmlLinksAccessibility() {
            if (null == builder.setView(this)) {
                builder.setMessage(HtmlCompat.fromHtml(dialogData.message.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY))
            }
        }
        // A view can have only one parent, so a view reused from an earlier dialog is detached
        // first; otherwise the dialog would throw when it adds the view.
        if (view != null) {
            (view.parent as? ViewGroup)?.removeView(view)
            view.addToBuilderAndHtmlLinksAccessibility()
        } else {
            builder.setMessage(HtmlCompat.fromHtml(dialogData.message.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY))
        }

        // Each button dismisses the dialog before running its callback, so the callback may open a
        // new dialog without the old one still on screen.
        if (dialogData.positiveButton != null) {
            builder.setPositiveButton(
                HtmlCompat.fromHtml(dialogData.positiveButton, HtmlCompat.FROM_HTML_MODE_LEGACY),
            ) { dialog, _ ->
                dialog.dismiss()
                onPositive?.invoke()
            }
        }

        if (dialogData.negativeButton != null) {
            builder.setNegativeButton(
                HtmlCompat.fromHtml(dialogData.negativeButton, HtmlCompat.FROM_HTML_MODE_LEGACY),
            ) { dialog, _ ->
                dialog.dismiss()
                onNegative?.invoke()
            }
        }

        if (dialogData.neutralButton != null) {
            builder.setNeutralButton(
                HtmlCompat.fromHtml(dialogData.neutralButton, HtmlCompat.FROM_HTML_MODE_LEGACY),
            ) { dialog, _ ->
                dialog.dismiss()
                onNeutral?.invoke()
            }
        }

        // Cancelling with back or an outside tap runs the neutral callback, so callers get the
        // same result as the neutral button.
        builder.setOnCancelListener {
            onNeutral?.invoke()
        }

        builder.setCancelable(dialogData.cancelable)

        val dialog = builder.show()

        // Buttons exist only after show(), which is why the styling runs here; getButton gives
        // null for a button that was not configured, and those are skipped.
        if (multiLineButtons && dialog != null) {
            listOf(
                AlertDialog.BUTTON_POSITIVE,
                AlertDialog.BUTTON_NEGATIVE,
                AlertDialog.BUTTON_NEUTRAL
            ).forEach { buttonType ->
                dialog.getButton(buttonType)?.run {
                    maxLines = 2
                    textAlignment = View.TEXT_ALIGNMENT_TEXT_END
                    // Adds 10 extra pixels between the lines and keeps the button's current
                    // multiplier.
                    setLineSpacing(10f, lineSpacingMultiplier)
                }
            }
        }

        return dialog
    }

    fun buildLottieDialog(
        view: View? = null
    ): AlertDialog {
        // Uses the same setup as buildAlertDialog but sets no title, buttons or cancel rule;
        // without a view the generic error title is shown as the message.
        val builder = MaterialAlertDialogBuilder(requireContext())
        fun View.addToBuilderAndHtmlLinksAccessibility() {
            if (null == builder.setView(this)) {
                builder.setMessage(
                    HtmlCompat.fromHtml(
                        getString(R.string.generic_error_title),
                        HtmlCompat.FROM_HTML_MODE_LEGACY,
                    ),
                )
            }
        }
        if (view != null) {
            (view.parent as? ViewGroup)?.removeView(view)
            view.addToBuilderAndHtmlLinksAccessibility()
        } else {
            builder.setMessage(
                HtmlCompat.fromHtml(
                    getString(R.string.generic_error_title),
                    HtmlCompat.FROM_HTML_MODE_LEGACY,
                ),
            )
        }

        return builder.show()
    }

    /**
     * Adds a back press callback
     * */
    fun addBackPressCallback(
        onBackPressed: (() -> Boolean)? = null,
        dialogData: DialogData? = null,
        shouldConfirm: Boolean = true,
        backPressCallback: () -> Unit
    ) {
        // Removes any earlier callback first, so only one callback from this fragment is
        // registered at a time.
        callback?.remove()
        callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // If onBackPressed returns true, the press counts as handled and nothing else
                // runs; null or false falls through. With shouldConfirm true and dialogData set, a
                // dialog is shown and backPressCallback runs only from its positive button.
                if (onBackPressed?.invoke() != true) {
                    if (shouldConfirm && dialogData != null) {
                        openBackPressDialog(dialogData = dialogData, backPressCallback = backPressCallback)
                    } else {
                        backPressCallback.invoke()
                    }
                }
            }
        }
        // Registered without a lifecycle owner, so onStop and onStart are what remove it and add
        // it again.
        activity?.onBackPressedDispatcher?.addCallback(callback!!)
    }

    /**
     * Closes the keyboard through the keyboard manager
     * */
    fun closeKeyboard() {
        keyboardManager.handleFragmentHidden(this, requireActivity())
    }

    /**
     * Disables back press
     * */
    fun disableBackPress() {
        // Registers a callback that handles every back press by doing nothing.
        addBackPressCallback(backPressCallback = {})
    }

    /**
     * Disable screenshot feature
     * @param disable true to disable screenshot, false to enable
     * */
    fun disableScreenShot(disable: Boolean) {
        // FLAG_SECURE is set on the whole activity window, so it stays in force for later screens
        // until disableScreenShot(false) clears it.
        if (disable) requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE,
        ) else requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    fun dismissLottieDialog() {
        alertDialog?.dismiss()
        alertDialog = null
    }

    /**
     * Dismisses the active snackbar, if displayed on screen
     * */
    fun dismissSnackBar(): Unit? = uiHandlerProvider.snackbarPresenter.bar?.dismiss()

    /**
     * Gives null when the nav controller has no current back stack entry.
     */
    fun getSavedStateHandle(): SavedStateHandle? {
        val backStackEntry = findNavController().currentBackStackEntry
        return backStackEntry?.savedStateHandle
    }

    fun isDarkModeEnabled(): Boolean {
        return requireContext().isNightMode()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Throws IllegalStateException when the host does not implement UiComponents. Until this
        // line runs, any read of uiHandlerProvider throws UninitializedPropertyAccessException.
        check(context is UiComponents) { "context must extend HandlerProvider" }

        uiHandlerProvider = context
    }

    override fun onDestroyView() {
        super.onDestroyView()

        if (closeKeyboardOnDestroy) {
            // requireActivity can throw once the fragment is no longer attached, so the keyboard
            // step is guarded; the logging runs inside runCatching so a failure to resolve or use
            // the CrashReporter cannot escape either.
            try {
                keyboardManager.handleFragmentHidden(this, requireActivity())
            } catch (e: Exception) {
                runCatching {
                    CrashLogHelper.logMessage(
                        get<CrashReporter>(),
                        "block failed with exception ${e.localizedMessage}",
                    )
                }
            }
        }

        // Dismisses the shared dialog so it does not outlive the view it was shown from.
        alertDialog?.dismiss()
        alertDialog = null
    }

    override fun onResume() {
        super.onResume()
        // Child fragments leave the status bar, background and bottom navigation to their parent
        // page, which applies its own values.
        if (!isChildFragment) {
            uiHandlerProvider.tabVisibilityController.setStatusBarStyle(
                statusBarColor,
                hasLightStatusBar,
                hasLightNavigationBar,
            )

            uiHandlerProvider.progressListener.setBackgroundColor(backgroundColor)
            uiHandlerProvider.stateController.apply {
                setVisible(hasBottomNavigationBar)
                // After the visibility is set, the state controller is shown if it is locked and
                // hidden otherwise.
                if (isLocked()) show() else hide(false)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Removing and adding again moves the callback to the end of the dispatcher, and the most
        // recently added callback is the first one asked to handle back.
        callback?.run {
            remove()
            requireActivity().onBackPressedDispatcher.addCallback(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // While the fragment is stopped, back presses go to other callbacks or to the activity.
        callback?.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (viewModel as BasePageViewModel).showSimpleAlertDialog.observe(
            viewLifecycleOwner,
            Observer<ConsumableValue<DialogData>> { event ->
                // Each dialog is shown once, also when the observer is attached again.
                event.getContentIfNotHandled()?.let { showAlertDialog(it) }
            },
        )

        // The callback is installed only when buildProvider.priority is at least
        // Build.VERSION_CODES.R, the API level where WindowInsetsAnimation exists.
        if (buildProvider.priority >= Build.VERSION_CODES.R) {
            view.setWindowInsetsAnimationCallback(
                object : WindowInsetsAnimation.Callback(WindowInsetsAnimation.Callback.DISPATCH_MODE_STOP) {
                    var startBottom = 0f
                    var endBottom = 0f

                    // onPrepare runs before the layout change, so the root insets still give the
                    // keyboard height at the start of the animation.
                    override fun onPrepare(animation: WindowInsetsAnimation) {
                        val imeInset = view.rootWindowInsets?.getInsets(WindowInsets.Type.ime())
                        startBottom = imeInset?.bottom?.toFloat() ?: 0f
                    }

                    // The insets are returned unchanged, so the layout is not moved frame by frame
                    // while the animation runs.
                    override fun onProgress(
                        insets: WindowInsets,
                        runningAnimations: MutableList<WindowInsetsAnimation>
                    ): WindowInsets {
                        return insets
                    }

                    override fun onEnd(animation: WindowInsetsAnimation) {
                        // True when the finished animation involves the IME and its bottom inset
                        // is positive afterwards, e.g. 0 before and 840 after.
                        isKeyboardShown =
                            animation.typeMask and WindowInsets.Type.ime() != 0 &&
                            endBottom > 0
                        // Called for every insets animation that ends. A system bar animation with
                        // no IME in its mask reports false.
                        onKeyboardStateChanged(isKeyboardShown)
                    }

                    // By onStart the root insets already hold the end state, so endBottom is the
                    // keyboard height after the animation; onEnd reads it.
                    override fun onStart(
                        animation: WindowInsetsAnimation,
                        bounds: WindowInsetsAnimation.Bounds
                    ): WindowInsetsAnimation.Bounds {
                        val imeInset = view.rootWindowInsets?.getInsets(WindowInsets.Type.ime())
                        endBottom = imeInset?.bottom?.toFloat() ?: 0f
                        return super.onStart(animation, bounds)
                    }
                },
            )
        }
    }

    /**
     * Passes backPressCallback as onPositive. If dialogData has its own positiveCtaCallback,
     * showAlertDialog uses that one instead and backPressCallback is not called.
     */
    fun openBackPressDialog(dialogData: DialogData, backPressCallback: () -> Unit) {
        showAlertDialog(
            dialogData,
            backPressCallback,
        )
    }

    /**
     * Opens the keyboard to the relevant EditText triggering onKeyboardStateChanged.
     * */
    fun openKeyboard(v: View?) {
        // Unlike closeKeyboard, this does not need an activity; the keyboard manager receives the
        // fragment and the target view.
        keyboardManager.handleFragmentShown(fragment = this, view = v)
    }

    /**
     * Called when the keyboard is shown or hidden.
     * */
    open fun onKeyboardStateChanged(isShown: Boolean) = Unit

    /**
     * Pops the back stack
     * */
    fun popStackBack() {
        NavigationUtils.popBackStackTo(
            navigationDelegate = navigationDelegate,
        )
    }

    /**
     * Resolved from Koin on first use, under a lock, so the fragment must be attached by then.
     */
    val navigationDelegate: AppNavigator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get()
    }

    private val buildProvider: ProductInfo by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get()
    }

    /**
     * Shows alert dialog with up to 3 actions: "positive", "negative" or "neutral".
     * @param dialogData The data model for the dialog, it holds all related text contents
     * @param view view that need to be apply into the dialog
     * @param multiLineButtons boolean that will be true if button needs to accept more than one lines of text
     * @param isReviewDialog is a parameter to determine if the dialog is a review dialog
     * */
    fun showAlertDialog(
        dialogData: DialogData,
        onPositive: (() -> Unit)? = null,
        onNegative: (() -> Unit)? = null,
        onNeutral: (() -> Unit)? = null,
        view: View? = null,
        multiLineButtons: Boolean = false,
        isReviewDialog: Boolean = false,
    ) {
        when {
            // Normal dialogs always pass this check. A review dialog is shown only when no dialog
            // is held in alertDialog or the held one is not showing, so it never covers an open
            // alert.
            !isReviewDialog || alertDialog?.isShowing == false || alertDialog == null -> {
                reviewDialog?.dismiss()
                alertDialog?.dismiss()
                if (isReviewDialog) {
                    // Review dialogs use only the passed lambdas, ignore the callbacks inside
                    // dialogData, and are not stored in alertDialog.
                    reviewDialog = buildAlertDialog(
                        dialogData = dialogData,
                        onPositive = onPositive,
                        onNegative = onNegative,
                        onNeutral = onNeutral,
                        view = view,
                        multiLineButtons = multiLineButtons,
                    )
                } else {
                    // Callbacks stored in dialogData win over the passed lambdas; for example, a
                    // set onCancelCallback replaces onNeutral for both the neutral button and
                    // cancelling.
                    val dialog = buildAlertDialog(
                        dialogData = dialogData,
                        onPositive = dialogData.positiveCtaCallback ?: onPositive,
                        onNegative = dialogData.negativeCtaCallback ?: onNegative,
                        onNeutral = dialogData.onCancelCallback ?: onNeutral,
                        view = view,
                        multiLineButtons = multiLineButtons,
                    )
                    alertDialog = dialog
                    // The positive button is recoloured after show(), since it does not exist
                    // before.
                    if (dialogData.hasRedButton) {
                        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                            ?.setTextColor(ContextCompat.getColor(requireContext(), R.color.stateError))
                    }
                }
            }
        }
    }

    fun showImageToast(
        text: String,
        duration: Int = 0,
    ) {
        // The toast is always drawn at a fixed yOffset of 64, and duration defaults to 0.
        ImageToast(
            context = requireContext(),
            text = text,
            duration = duration,
            yOffset = 64,
        ).playAnimationAndShow()
    }

    fun showImageToast(
        text: String,
        @DrawableRes drawableRes: Int,
        duration: Int = 0,
    ) {
        ImageToast(
            context = requireContext(),
            text = text,
            duration = duration,
            drawableRes = drawableRes,
            yOffset = 64,
        ).playAnimationAndShow()
    }

    fun showLottieDialog(
        lottieDialogData: LottieDialogData,
        listener: LottieDialogCallback = defaultDismissLottieListener,
    ) {
        // The view is filled in before the dialog is built, so the animation starts playing at
        // once.
        val lottieDialogView = LottieDialogView(context = requireContext())
        val title = lottieDialogData.title
        val subTitle = lottieDialogData.subTitle
        val buttonText = lottieDialogData.buttonText
        with(lottieDialogView.binding) {
            this.title.text = title
            this.subTitle.text = subTitle
            button.text = buttonText
            lottieView.setAnimation(lottieDialogData.lottieAnimation)
            lottieView.playAnimation()
            button.setOnClickListener { listener.onDismissListener() }
        }
        // Only the dialog in the shared slot is closed first; reviewDialog is not touched.
        alertDialog?.dismiss()
        alertDialog = buildLottieDialog(
            view = lottieDialogView,
        )
    }

    /**
     * Shows an information dialog with a "more information" action and an explore action.
     * @param dialogData The data model for show more information dialog data, it holds all related text contents
     * @param infoAction the action that will be running to show more information
     * @param exploreAction the action that will be running to explore data if the user accepts to "explore"
     * */
    fun showMoreInformationDialog(
        dialogData: DialogData,
        infoAction: () -> Unit = { },
        exploreAction: () -> Unit = { },
    ) {
        // Declared before the builder so closingAction can capture it; it is assigned once show()
        // returns.
        var infoDialog: Dialog? = null
        val builder = InfoDialogBuilder(
            context = requireContext(),
            dialogData = dialogData,
            layoutInflater = layoutInflater,
            listener = object : DialogActionListener {
                override fun onPrimaryAction() {
                    exploreAction.invoke()
                }

                override fun onSecondaryAction() {
                    infoAction.invoke()
                }
            },
            closingAction = {
                // Clears the reference when the info dialog is closed.
                if (alertDialog === infoDialog) alertDialog = null
            },
        )
        alertDialog?.dismiss()
        infoDialog = builder.builder.show()
        alertDialog = infoDialog
    }

    /**
     * Shows a multiple choice bottom sheet dialog.
     * @param dialogData The data provides information about dialog;
     * as title, current selections and list items
     * @param onConfirm The result will be provided as the indexes of
     * all checked choices from the list.
     * */
    fun showMultipleChoiceBottomSheetDialog(
        dialogData: MultipleChoiceDialogData,
        onConfirm: (List<Int>) -> Unit,
    ) {
        val items = dialogData.items
        val currentSelections = dialogData.selectedPos
        // Hides the keyboard before any other step, including when the early return below ends the
        // call.
        requireView().hideKeyboard()
        // Marks items from selectedPos; e.g. three items with selectedPos [0, 2] give isSelected
        // true, false, true.
        val choiceItemDataList = items.mapIndexed { index, choiceItem ->
            MultipleChoiceItemData(
                position = index,
                title = choiceItem.title,
                isSelected = currentSelections.contains(index),
                iconUrl = choiceItem.iconUrl,
            )
        }.toTypedArray()
        val resultMapper = MultipleChoiceResultMapper(onConfirm)
        val navController = findNavController()
        // Guards against a double tap opening a second sheet; the attempt is logged and nothing is
        // shown.
        if (navController.currentDestination?.id == R.id.multipleChoiceBottomSheetDialogFragment) {
            AccountScreenUtils.logInfo(
                tag = this,
                message = "[ChoiceDialogFragmentExtensions] Tried to open [MultipleChoiceBottomSheet] when already opened",
            )
            return
        }
        val currentDestination = navController.currentDestination
        val destinationId = currentDestination?.id
        // The key is built from the id of the screen that opens the sheet, e.g. 42 gives
        // "42-multiselect_result"; with no current destination the template gives
        // "null-multiselect_result".
        val requestKey = "$destinationId-multiselect_result"
        // The key goes to the sheet as resultTag, so it must match the key used to listen for the
        // result.
        navigationDelegate.navigateMultipleChoiceBottomSheetDialog(
            title = dialogData.title,
            subtitle = dialogData.subtitle,
            items = choiceItemDataList,
            resultTag = requestKey,
        )
        val multiChoiceResultHandler = MultipleChoiceResultHandler(resultMapper)
        // The listener is tied to this fragment, and the handler passes the sheet's result to
        // resultMapper, which wraps onConfirm.
        setFragmentResultListener(
            requestKey = requestKey,
            listener = multiChoiceResultHandler,
        )
        // A mutable flag object shared with the listener, so its state persists across destination
        // change events.
        val isDestinationDisplayedAlready = Ref.BooleanRef()
        // The listener gets the starting destination, the controller, this fragment and the
        // request key.
        navController.addOnDestinationChangedListener(
            DestinationChangeListener(
                isDestinationDisplayedAlready,
                currentDestination,
                navController,
                this,
                requestKey,
            ),
        )
    }

    fun showSingleChoiceBottomSheetDialog(
        dialogData: SingleChoiceBottomSheetDialogData,
        onSelected: (Int) -> Unit,
    ) {
        // Only forwards the dialog data; the extension function does the navigation and returns
        // the picked index through onSelected.
        showSingleChoiceBottomSheet(
            title = dialogData.title,
            subtitle = dialogData.subtitle,
            items = dialogData.items,
            selectedIndex = dialogData.selectedPos,
            isSearchable = dialogData.enableSearch,
            result = onSelected,

        )
    }

    fun showSnackBarWithActionListener(
        message: String,
        anchorView: View? = null,
        duration: Int = Snackbar.LENGTH_LONG,
        callBack: View.OnClickListener,
    ) {
        // Uses anchorView if one is given, otherwise the activity's coordinator layout, which must
        // exist or requireViewById throws.
        val coordinatorLayout = anchorView ?: requireActivity().requireViewById<View>(R.id.coordinatorLayout)
        val snackBar = Snackbar.make(
            coordinatorLayout,
            message,
            duration,
        )

        uiHandlerProvider.snackbarPresenter.apply {
            // The first snackbar is kept in the presenter's snackbar field and is not replaced by
            // later calls; this is a different field from the bar that showSnackbar and
            // dismissSnackBar use.
            if (this.snackbar == null) {
                this.snackbar = snackBar
            }
        }

        // The action always uses the undo label; clicks go to callBack with the clicked view.
        snackBar.setAction(getString(R.string.snackbar_undo_action)) {
            callBack.onClick(it)
        }

        snackBar.show()
    }

    /**
     * This method is responsible for showing a snackbar with a given error message.
     * If a snackbar is already being shown, it does nothing and just returns.
     *
     * @param error The error message to be displayed in the snackbar.
     */
    override fun showSnackbar(error: String, statusCode: Int, aboveNavbar: Boolean, duration: Int) {
        val rootView = requireActivity().requireViewById<View>(R.id.coordinatorLayout)
        // Status code 418 selects the network error title; every other code gets the generic error
        // title.
        val title = if (statusCode == 418) {
            getString(R.string.generic_network_error_title)
        } else {
            getString(R.string.generic_error_title)
        }

        val snackBar = ErrorSnackBar.makeErrorSnackBar(
            view = rootView,
            title = title,
            message = error,
            duration = duration,
        )
        uiHandlerProvider.snackbarPresenter.apply {
            // The first call fills an empty slot with the new bar, so the check below finds it not
            // yet shown.
            if (this.bar == null) {
                this.bar = snackBar
            }
        }

        // A bar that is already showing is left alone and the new one is dropped; a null bar also
        // fails this check.
        if (uiHandlerProvider.snackbarPresenter.bar?.isShown == false) {
            uiHandlerProvider.snackbarPresenter.apply { bar = snackBar }
            val bottomNavigation = requireActivity().requireViewById<View>(R.id.bottomNavigation)
            // If the bottom navigation is visible or aboveNavbar is set, the snackbar is placed
            // above the bottom navigation; otherwise it is shown in the usual spot.
            val dontShowAboveNavbar = bottomNavigation.isVisible || aboveNavbar
            if (!dontShowAboveNavbar) {
                snackBar?.show()
            } else {
                snackBar?.let {
                    AccountScreenUtils.showSnackbarAboveBar(it, bottomNavigation.id)
                }
            }
        }
    }
}
