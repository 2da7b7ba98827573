/*
 * Adapts a no-argument callback into a view click function that ignores which view was clicked.
 */
package de.talrato.c24.commonui.views.toolbar

import android.view.View

class ButtonClickLambda(private val callback: () -> Unit) : (View) -> Unit {
    override fun invoke(view: View) {
        callback.invoke()
    }
}
