package de.talrato.c24.commonui.extensions

import android.animation.Animator
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.transition.TransitionManager
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import de.c24.bankapp.R
import de.talrato.c24.commonui.listeners.DebouncedClickListener

/**
 * Starts a transition on the current view if it's an instance of [ViewGroup], otherwise on its
 * parent if that is a [ViewGroup]; does nothing else.
 */
fun View.beginTransition() {
    (this as? ViewGroup ?: parent as? ViewGroup)?.let { viewGroup ->
        TransitionManager.beginDelayedTransition(viewGroup, androidx.transition.ChangeBounds())
    }
}

/**
 * Configures the [ViewPropertyAnimator] to listen for animation events.
 */
fun ViewPropertyAnimator.setAnimatorListeners(
    onStart: ((Animator) -> Unit)? = null,
    onEnd: (Animator) -> Unit,
) {
    // Replaces any listener already set on this animator; onStart may be left null.
    setListener(
        AnimatorCallbacks(onStart, onEnd, null, null)
    )
}

/**
 * Applies the window insets on top of the margins defined in the layout attributes of the view.
 *
 * @param applyTopMargin Whether to apply top margin.
 * @param applyRightMargin Whether to apply right margin.
 * @param applyBottomMargin Whether to apply bottom margin.
 * @param applyLeftMargin Whether to apply left margin.
 * @param animateTransition Whether to start a transition when the insets are applied.
 */
fun View.applyInsetMargins(
    applyTopMargin: Boolean = false,
    applyRightMargin: Boolean = false,
    applyBottomMargin: Boolean = false,
    applyLeftMargin: Boolean = false,
    animateTransition: Boolean = true
) {
    // Margins and padding are captured now, before any inset is applied, so every dispatch starts
    // from the layout values rather than from already inset ones.
    val originalMargins = getMargins()
    val originalPadding =
        InitialMarginOrPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)

    ViewCompat.setOnApplyWindowInsetsListener(
        this,
        InsetMarginListener(
            originalMargins,
            originalPadding,
            animateTransition,
            applyTopMargin,
            applyRightMargin,
            applyBottomMargin,
            applyLeftMargin
        )
    )

    // Insets reach only attached views, so a detached view defers the request until it is
    // attached.
    if (isAttachedToWindow) {
        ViewCompat.requestApplyInsets(this)
    } else {
        addOnAttachStateChangeListener(RequestInsetsOnAttachListener())
    }
}

/**
 * Same as applyInsetMargins but for padding, always with a transition. With includeStatusBar set,
 * the keyboard inset is added as well.
 */
fun View.applyInsetPaddings(
    applyTopPadding: Boolean = false,
    applyRightPadding: Boolean = false,
    applyBottomPadding: Boolean = false,
    applyLeftPadding: Boolean = false,
    includeStatusBar: Boolean = true
) {
    val originalMargins = getMargins()
    val originalPadding =
        InitialMarginOrPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)

    ViewCompat.setOnApplyWindowInsetsListener(
        this,
        InsetPaddingListener(
            originalMargins,
            originalPadding,
            includeStatusBar,
            true,
            applyTopPadding,
            applyRightPadding,
            applyBottomPadding,
            applyLeftPadding
        )
    )

    if (isAttachedToWindow) {
        ViewCompat.requestApplyInsets(this)
    } else {
        addOnAttachStateChangeListener(RequestInsetsOnAttachListener())
    }
}

/**
 * Create a new material drawable for the view.
 *
 * @param colorRes A color resource to apply as a background tint.
 * @return A new [MaterialShapeDrawable] that copies fill, tint, elevation and stroke of the
 *         current background.
 */
/** [createMaterialBackground] in the static form its compiled callers use. */
fun createMaterialBackground(colorRes: Int, view: View): MaterialShapeDrawable = view.createMaterialBackground(colorRes)

fun View.createMaterialBackground(colorRes: Int): MaterialShapeDrawable {
    // The shape comes from the style; only fill, tint, elevation and stroke are taken from the
    // current background.
    val shapeAppearanceModel =
        ShapeAppearanceModel.builder(context, 0, R.style.C24ShapeAppearanceBottomSheetDialog).build()

    // Without a MaterialShapeDrawable background, a new default one is used, so fill, elevation
    // and stroke come out as its defaults and only the tint comes from colorRes.
    val tintTarget = (background as? MaterialShapeDrawable) ?: MaterialShapeDrawable()
    tintTarget.setTintList(ContextCompat.getColorStateList(context, colorRes))

    return MaterialShapeDrawable(shapeAppearanceModel).apply {
        initializeElevationOverlay(context)

        fillColor = tintTarget.fillColor
        setTintList(tintTarget.tintList)
        elevation = tintTarget.elevation
        strokeWidth = tintTarget.strokeWidth
        strokeColor = tintTarget.strokeColor
    }
}

/**
 * Force the keyboard to be hidden.
 */
fun View.hideKeyboard() {
    // Any exception is swallowed, so a failure to hide the keyboard is silent.
    try {
        // API 30 added View.windowInsetsController; older versions use the compat controller.
        // Either may be null, and then nothing is hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = windowInsetsController
            controller?.hide(WindowInsetsCompat.Type.ime())
        } else {
            ViewCompat.getWindowInsetsController(this)?.hide(WindowInsetsCompat.Type.ime())
        }
    } catch (exception: Exception) {
        // ignored
    }
}

/**
 * Focuses the view and shows the keyboard for it; like [hideKeyboard], a failure is silent.
 */
fun View.showKeyboard() {
    try {
        requestFocus()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowInsetsController?.show(WindowInsetsCompat.Type.ime())
        } else {
            ViewCompat.getWindowInsetsController(this)?.show(WindowInsetsCompat.Type.ime())
        }
    } catch (exception: Exception) {
        // ignored
    }
}

/**
 * Animate a view's background colour between the given start colour and
 * [R.color.supportInfo] after the given delay.
 *
 * @param duration The duration of the animation.
 * @param delay The start delay of the animation.
 * @param startColorRes The resource id of the color to start the animation from. Defaults to
 *                      [R.color.backgroundBox]
 */
fun View.animateBackgroundFlash(
    duration: Long = 1000L,
    delay: Long,
    @ColorRes startColorRes: Int = R.color.backgroundBox
) {
    val startColor = ContextCompat.getColor(context, startColorRes)
    val endColor = ContextCompat.getColor(context, R.color.supportInfo)
    // Both colours are resolved now, against the current context, not when the posted runner
    // starts.
    postDelayed(ColorAnimationRunner(startColor, endColor, duration, delay, this), delay)
}

/**
 * Inflate a view to a ViewGroup and return the newly inflated view.
 *
 * @param resourceId The resource id to inflate to the view group.
 */
fun ViewGroup.inflateView(@LayoutRes resourceId: Int): View =
    LayoutInflater.from(context).inflate(resourceId, this, false)

/** [inflateView] in the plain-function form that Kotlin callers use. */
@JvmName("inflateViewOf")
fun inflateView(parent: ViewGroup, @LayoutRes resourceId: Int): View = parent.inflateView(resourceId)


/**
 * Views without MarginLayoutParams report zero on every side; values are in left, top, right,
 * bottom order.
 */
fun View.getMargins(): InitialMarginOrPadding {
    val marginLayoutParams = layoutParams as? ViewGroup.MarginLayoutParams

    return InitialMarginOrPadding(
        marginLayoutParams?.leftMargin ?: 0,
        marginLayoutParams?.topMargin ?: 0,
        marginLayoutParams?.rightMargin ?: 0,
        marginLayoutParams?.bottomMargin ?: 0
    )
}

/**
 * Sets a custom gradient as the background of a view
 *
 */
fun View.setGradientBackground(@ColorRes colorStart: Int) {
    // Replaces any existing background; colorStart on the left fades to gradientGreen60 on the
    // right.
    background = GradientDrawable().apply {
        colors =
            intArrayOf(
                ContextCompat.getColor(context, colorStart),
                ContextCompat.getColor(context, R.color.gradientGreen60)
            )
        /**
         * Colors from left to right
         *
         * LEFT_RIGHT: left -> right
         * RIGHT_LEFT: right -> left
         * TOP_BOTTOM: top -> bottom
         * BOTTOM_TOP: bottom -> top
         */
        orientation = GradientDrawable.Orientation.LEFT_RIGHT
        /**
         * Set the linear gradient.
         *
         * android - the supported values are LINEAR_GRADIENT, RADIAL_GRADIENT, SWEEP_GRADIENT.
         */
        gradientType = GradientDrawable.LINEAR_GRADIENT
        /**
         * Set a rectangular shape
         */
        shape = GradientDrawable.RECTANGLE
    }
}

/**
 * Sets the click listener using a [DebouncedClickListener].
 *
 * @param l The receiver of the click event.
 */
fun View.setDebouncedClickListener(l: View.OnClickListener) {
    // Replaces any click listener set before.
    setOnClickListener(DebouncedClickListener(l))
}

/**
 * Sets the click listener using a [DebouncedClickListener].
 *
 * @param l The receiver of the click event.
 */
fun View.setDebouncedClickAction(onClick: (View) -> Unit) {
    setOnClickListener(DebouncedClickListener(onClick))
}
