/*
 * Shows a counter bubble with a centred white number on a bubble drawable, at least 20 dp square.
 * setBubbleCounter sets both its text and its visibility.
 */
package de.talrato.c24.commonui.views.bubbletextview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import de.c24.bankapp.R
import de.talrato.c24.commonui.util.dpToPixels

class BubbleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        val side: Int = dpToPixels(20f).toInt()
        background = ContextCompat.getDrawable(context, R.drawable.background_bubble_message_center)
        gravity = Gravity.CENTER
        minHeight = side
        minWidth = side
        setTextColor(ContextCompat.getColor(context, android.R.color.white))
    }

    fun setBubbleCounter(count: Int) {

        // Counts above 9 are capped, so 12 shows "9+". Zero or negative counts hide the view, but
        // the text is still set.
        val text = if (count > 9) {
            "9+"
        } else {
            count.toString()
        }

        visibility = if (count > 0) VISIBLE else GONE
        setText(text)
    }
}
