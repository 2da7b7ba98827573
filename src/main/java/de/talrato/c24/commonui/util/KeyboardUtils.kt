/*
 * Shows and hides the soft keyboard through the InputMethodManager. Each helper does nothing when
 * the view or the manager is null.
 */
package de.talrato.c24.commonui.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.getSystemService
import androidx.fragment.app.FragmentActivity

object KeyboardUtils {
    /**
     * The hide uses the view's window token, so any view in the focused window will do.
     */
    fun hideSoftInput(view: View?) {
        if (view != null) {
            view.context.getSystemService<InputMethodManager>()?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Uses the activity's currently focused view. If nothing has focus, nothing is hidden.
     */
    fun hideSoftInputFromFragment(activity: FragmentActivity?) {
        if (activity != null) {
            hideSoftInput(activity.currentFocus)
        }
    }

    fun hideSoftInputDelayed(context: Context, view: View?) {
        if (view != null) {
            context.getSystemService<InputMethodManager>()?.hideSoftInputFromWindow(view.windowToken, 0)
            // Hides at once and again after 200 ms. The second call catches a keyboard that is
            // shown after the first hide.
            view.postDelayed({ hideSoftInput(view) }, 200)
        }
    }

    fun hideSoftInputDelayed(view: View) {
        hideSoftInputDelayed(view.context, view)
    }

    /**
     * SHOW_FORCED when visible, otherwise HIDE_IMPLICIT_ONLY. The latter only hides a keyboard
     * that was not opened explicitly.
     */
    fun toggleSoftInput(context: Context, visible: Boolean) {
        context.getSystemService<InputMethodManager>()?.toggleSoftInput(
            if (visible) InputMethodManager.SHOW_FORCED else InputMethodManager.HIDE_IMPLICIT_ONLY,
            0
        )
    }

    fun showSoftInput(view: View?) {
        if (view != null) {
            // The view takes focus first, because the input method shows for the focused view.
            view.requestFocus()
            view.context.getSystemService<InputMethodManager>()?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /** [showSoftInput] under the name the compose fragments call it by. */
    fun showKeyboard(view: View?) = showSoftInput(view)

    /** [hideSoftInputDelayed] under the name the compose fragments call it by. */
    fun hideKeyboard(context: Context, view: View?) = hideSoftInputDelayed(context, view)
}
