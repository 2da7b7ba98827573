package de.talrato.c24.security.pages.generic.multiplePin

import android.view.KeyEvent
import android.widget.TextView

class PinEditorActionListener(
    private val owner: MultiplePinPage<*>,
    private val kind: Int,
) : TextView.OnEditorActionListener {
    /**
     * Kind 0 routes to onFirstPinEntered, any other kind to onSubmitClicked. Only action ids 5 and
     * 6 are consumed; false leaves other ids to default handling.
     */
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return when (kind) {
            0 -> {
                if (actionId != 5 && actionId != 6) {
                    false
                } else {
                    owner.onFirstPinEntered()
                    true
                }
            }

            else -> {
                val ste = actionId == 5 || actionId == 6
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
