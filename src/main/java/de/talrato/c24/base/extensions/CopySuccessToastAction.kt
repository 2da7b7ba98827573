/*
 * Shows a short toast built from the copy-success string formatted with the given text, taking
 * only the context from the view.
 */
package de.talrato.c24.base.extensions

import android.widget.TextView
import android.widget.Toast
import de.c24.bankapp.R

internal class CopySuccessToastAction(private val view: TextView, private val text: String) : Function0<Unit> {
    override fun invoke() {
        Toast.makeText(
            view.context,
            view.context.getString(R.string.content_copy_success, text),
            Toast.LENGTH_SHORT
        ).show()
    }
}
