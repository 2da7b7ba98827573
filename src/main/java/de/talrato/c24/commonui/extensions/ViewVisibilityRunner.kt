/*
 * A Runnable that, when run, fades the view in if visible is true and fades it out otherwise.
 */
package de.talrato.c24.commonui.extensions

import android.view.View
import de.talrato.c24.commonui.util.ViewFadeAnimations

class ViewVisibilityRunner(val visible: Boolean, val view: View) : Runnable {
    override fun run() {
        if (visible) {
            ViewFadeAnimations.fadeIn(view)
        } else {
            ViewFadeAnimations.fadeOut(view)
        }
    }
}
