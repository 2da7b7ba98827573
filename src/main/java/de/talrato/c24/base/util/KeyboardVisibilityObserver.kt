/*
 * Reports soft-keyboard visibility for a fragment by comparing the root view's height with its
 * visible window frame. The constructor reports the current state at once, registers for lifecycle
 * events and adds a layout listener to the root view; onLifecyclePause removes that listener.
 */
package de.talrato.c24.base.util

import android.graphics.Rect
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import de.talrato.c24.commonui.util.dpToPixels

/**
 * Reports to [callback] whether the soft keyboard is shown over the fragment's view.
 */
public class KeyboardVisibilityObserver(
    @JvmField internal val fragment: Fragment,
    @JvmField internal val callback: (isKeyboardVisible: Boolean) -> Unit,
) : LifecycleObserver {
    private val layoutListener = GlobalLayoutListener(this@KeyboardVisibilityObserver)

    init {
        callback(fragment.isKeyboardVisible())
        fragment.lifecycle.addObserver(this)
        // requireView throws if the fragment has no view yet, so this observer must be built only
        // after the view exists.
        fragment.requireView().rootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    @CallSuper
    fun onLifecyclePause() {
        fragment.view?.rootView?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
    }

    public companion object {
        @Suppress("MagicNumber")
        @JvmStatic
        public fun Fragment.isKeyboardVisible(): Boolean {
            val ctx = context ?: return false
            val rootView = view?.rootView ?: return false
            val r = Rect().apply { rootView.getWindowVisibleDisplayFrame(this) }
            val heightDiff = rootView.height - (r.bottom - r.top)
            val keyboardThresholdPx = ctx.dpToPixels(50)
            val thresholdPx = ctx.dpToPixels(48)

            // Example: a root view of 2000 px with a visible frame from 0 to 1200 gives a
            // difference of 800. If 50dp and 48dp convert to 100 and 96 px, the limit is 196, so
            // the result is true.
            return heightDiff > keyboardThresholdPx + thresholdPx
        }
    }
}
