/*
 * Shows a long toast built from the copy-failed string formatted with the given text, using the
 * view only for its context.
 */
package de.talrato.c24.base.extensions

import android.widget.TextView
import android.widget.Toast
import de.c24.bankapp.R

internal class CopyFailedToastAction(private val view: TextView, private val text: String) : Function0<Unit> {
    override fun invoke() {
        Toast.makeText(
            view.context,
            view.context.getString(R.string.content_copy_failed, text),
            Toast.LENGTH_LONG
        ).show()
    }
}
