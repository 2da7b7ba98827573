/*
 * Shows and hides the soft keyboard for fragments and remembers which fragment was last shown
 * while visible. handleFragmentShown records that fragment's hash code, and handleFragmentHidden
 * reads it to skip hiding for other fragments; the overloads below only forward to these two.
 */
package de.talrato.c24.base.util

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import de.talrato.c24.commonui.util.KeyboardUtils

class FragmentVisibilityTracker {

    private var wasVisible = false
    private var lastFragmentHash: Int? = null

    fun handleFragmentHidden(fragment: Fragment, activity: FragmentActivity) {
        when {
            fragment.isVisible -> {}
            // The fragment is hidden but one was shown before: if that was a different fragment,
            // the flag is cleared and the keyboard is left alone; if it was the same one, control
            // falls through and the keyboard is hidden.
            wasVisible -> {
                if (fragment.hashCode() != this.lastFragmentHash) {
                    wasVisible = false
                    return // another fragment was the last visible one
                }
            }
            else -> {}
        }
        KeyboardUtils.hideSoftInputFromFragment(activity)
    }

    fun handleFragmentShown(fragment: Fragment, view: View?) {
        if (fragment.isVisible) {
            wasVisible = true
            this.lastFragmentHash = fragment.hashCode()
        }
        KeyboardUtils.showSoftInput(view)
    }

    fun showKeyboard(fragment: Fragment, view: View?) = handleFragmentShown(fragment, view)

    fun showKeyboard(fragment: Fragment, activity: FragmentActivity) = handleFragmentShown(fragment, activity.currentFocus)

    fun hideKeyboard(fragment: Fragment, activity: FragmentActivity) = handleFragmentHidden(fragment, activity)

}
