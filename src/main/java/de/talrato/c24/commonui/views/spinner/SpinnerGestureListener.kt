/*
 * Turns a single tap on an enabled C24BaseSpinner into performClick; on a disabled spinner the tap
 * is consumed with no effect.
 */
package de.talrato.c24.commonui.views.spinner

import android.view.GestureDetector
import android.view.MotionEvent

class SpinnerGestureListener(private val spinner: C24BaseSpinner): GestureDetector.SimpleOnGestureListener() {
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return if (!spinner.isEnabled) {
            true
        } else {
            spinner.performClick()
        }
    }
}
