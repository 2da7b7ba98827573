/*
 * Wraps a no-argument action as a click handler that ignores the view.
 */
package de.talrato.c24.insights.delegates

import android.view.View

internal class ActionClickListener(private val action: () -> Unit) : (View) -> Unit{
    override fun invoke(view: View) {
        action()
    }
}
