/*
 * Wraps a click listener and drops clicks that come within 500 ms of the last one passed on.
 */
package de.talrato.c24.commonui.listeners

import android.view.View

class DebouncedClickListener constructor(val delegate: View.OnClickListener) : View.OnClickListener {

    companion object {
        private const val DEFAULT_THROW_THRESH = 500L

        /**
         * Kept in the companion, so the time is shared by every instance: a click on one view also
         * blocks clicks on any other debounced view for that window.
         */
        var lastClickTime: Long = 0
    }

    constructor(listener: (View) -> Unit) : this(View.OnClickListener { listener(it) })

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime >= lastClickTime + DEFAULT_THROW_THRESH) {
            lastClickTime = currentTime
            delegate.onClick(v)
        }
    }
}
