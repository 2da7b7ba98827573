/*
 * Maps keyboard Next or Done actions on a PIN field to the owning page's handler.
 */
package de.talrato.c24.security.pages.generic.multiplePin

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class PinEditorActionListener(
    private val owner: MultiplePinPage<*>,
    private val kind: Int,
) : TextView.OnEditorActionListener {
    /**
     * Kind 0 routes to onFirstPinEntered, any other kind to onSubmitClicked. Only IME_ACTION_NEXT and
     * IME_ACTION_DONE are consumed; false leaves other ids to default handling.
     */
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return when (kind) {
            0 -> {
                if (actionId != EditorInfo.IME_ACTION_NEXT && actionId != EditorInfo.IME_ACTION_DONE) {
                    false
                } else {
                    owner.onFirstPinEntered()
                    true
                }
            }

            else -> {
                // The same two action ids are checked as in the kind 0 branch, so both fields
                // respond to the Next and Done keys alike.
                val ste = actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE
                if (!ste) {
                    false
                } else {
                    owner.onSubmitClicked()
                    true
                }
            }
        }
    }
}
