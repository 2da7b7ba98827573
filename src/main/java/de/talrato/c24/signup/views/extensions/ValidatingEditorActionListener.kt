/*
 * Handles the keyboard's Next and Done actions for one EditText: its text goes to submitValidator,
 * and focus moves on to nextView only when that returns true.
 */
package de.talrato.c24.signup.views.extensions

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

internal class ValidatingEditorActionListener(
    private val submitValidator: (String) -> Boolean,
    private val editText: EditText,
    private val nextView: View?
) : TextView.OnEditorActionListener {
    override fun onEditorAction(
        v: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
            if (submitValidator(editText.text.toString())) {
                nextView?.requestFocus()
            }
            // Returning true for both actions, whether validation passed or not, consumes them, so
            // the default Next or Done handling never runs.
            return true
        }
        return false
    }
}
