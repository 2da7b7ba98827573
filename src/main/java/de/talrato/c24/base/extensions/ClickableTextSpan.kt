/*
 * Clickable span that colours its text, and sets underline and fake bold from the constructor
 * arguments; on tap it clears the selection and runs the link's action.
 */
package de.talrato.c24.base.extensions

import android.text.Selection
import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat

internal class ClickableTextSpan(private val link: kotlin.Pair<*, *>, private val view: TextView, private val colorRes: Int, private val underline: Boolean, private val fakeBold: Boolean) : ClickableSpan() {
    override fun onClick(view: View) {
        val widget: TextView = view as TextView
        val text: CharSequence = widget.getText()
        // Collapsing the selection to offset 0 removes the highlight left by the tap; the cast
        // requires the widget's text to be Spannable, and link.second must be a no-argument
        // function.
        Selection.setSelection(text as Spannable, 0)
        widget.invalidate()
        // The second element of the link holds the click action
        @Suppress("UNCHECKED_CAST")
        (link.second as () -> Unit).invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        // The colour is resolved through the stored view's context, not the widget passed to
        // onClick.
        ds.color = ContextCompat.getColor(view.context, colorRes)
        ds.isUnderlineText = underline
        ds.isFakeBoldText = fakeBold
    }
}
