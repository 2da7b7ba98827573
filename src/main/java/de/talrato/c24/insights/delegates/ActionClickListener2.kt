/*
 * Wraps a no-argument callback as a click handler that ignores the view.
 */
package de.talrato.c24.insights.delegates

import android.view.View

class ActionClickListener2(private val callback: () -> Unit) : (View) -> Unit {
    override fun invoke(view: View) {
        callback.invoke()
    }
}
