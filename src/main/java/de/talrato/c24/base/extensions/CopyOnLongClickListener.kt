/*
 * Long-click listener that copies the text view's current text under a label through
 * copyWithCallbacks, then shows a success or failure toast naming that label.
 */
package de.talrato.c24.base.extensions

import android.view.View
import android.widget.TextView
import de.talrato.c24.account.pages.savingsRules.selection.screen.copyWithCallbacks

internal class CopyOnLongClickListener(
    private val textView: TextView,
    private val dataLabel: String,
    private val messageResId: Int
) : View.OnLongClickListener {

    /**
     * Passed on as isSensitive, so these copies are never marked sensitive.
     */
    private val selectable = false

    override fun onLongClick(v: View): Boolean {
        copyWithCallbacks(
            context = v.context,
            keyValueLabel = dataLabel,
            keyValueText = textView.text?.toString() ?: "",
            isSensitive = selectable,
            messageResId = messageResId,
            onCopySuccess = CopySuccessToastAction(textView, dataLabel),
            onCopyFail = CopyFailedToastAction(textView, dataLabel)
        )
        // Returning true consumes the long click.
        return true
    }
}
