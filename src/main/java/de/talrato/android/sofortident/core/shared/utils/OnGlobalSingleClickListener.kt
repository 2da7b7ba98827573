/*
 * Drops clicks that come within minClickInterval of the last accepted click and forwards accepted
 * ones to onSingleClick. The timestamp lives in the companion and is shared by all instances, so a
 * click on one view also blocks clicks on others.
 */
package de.talrato.android.sofortident.core.shared.utils

import android.os.SystemClock
import android.view.View
import kotlin.jvm.JvmOverloads

abstract class OnGlobalSingleClickListener @JvmOverloads constructor(var minClickInterval: Long = LONG_INTERVAL) : View.OnClickListener {

    companion object {

        private var mLastClickTime: Long = 0

        const val LONG_INTERVAL: Long = 500L
        const val SHORT_INTERVAL: Long = 250L
    }

    abstract fun onSingleClick(view: View)

    override fun onClick(v: View) {
        val currentClickTime = SystemClock.elapsedRealtime()
        val elapsedTime = currentClickTime - mLastClickTime

        // A rejected click leaves the timestamp unchanged.
        if (elapsedTime >= minClickInterval) {
            mLastClickTime = currentClickTime
            onSingleClick(v)
        }
    }
}
