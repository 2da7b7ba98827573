/*
 * Sets the view's click listener to an OnGlobalSingleClickListener built with multiClickInterval,
 * 500 by default, which forwards its onSingleClick callback to the given lambda.
 */
package de.talrato.android.sofortident.core.shared.utils.ext

import de.talrato.android.sofortident.core.shared.utils.OnGlobalSingleClickListener

fun android.view.View.onSingleClick(
    multiClickInterval: Long = 500L,
    listener: ((android.view.View) -> Unit)?
) {
    // A null listener clears any existing click listener.
    listener?.let { click ->
        this.setOnClickListener(object : OnGlobalSingleClickListener(multiClickInterval) {
            override fun onSingleClick(view: android.view.View) {
                click(view)
            }
        })
    } ?: this.setOnClickListener(null)
}
