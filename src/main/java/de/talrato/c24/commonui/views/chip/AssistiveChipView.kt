/*
 * Styles a text view as a compact chip, with minimum height, padding, text size and background
 * drawable all taken from resources. Text colour and background tint come from the XML attributes
 * at index 1 and index 0 of StyleableIds.switchAttrs, with white and primary blue as defaults. The
 * two public setters let callers replace either colour at runtime after inflation.
 */
package de.talrato.c24.commonui.views.chip

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue.COMPLEX_UNIT_PX
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import de.c24.bankapp.R
import de.talrato.c24.commonui.StyleableIds

class AssistiveChipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {

        // Size and padding are fixed from dimension resources and are not read from XML
        // attributes.
        minimumHeight = context.resources.getDimensionPixelSize(R.dimen.d3)
        setPadding(
            context.resources.getDimensionPixelSize(R.dimen.d0_three_quarter),
            context.resources.getDimensionPixelSize(R.dimen.d0_quarter),
            context.resources.getDimensionPixelSize(R.dimen.d0_three_quarter),
            context.resources.getDimensionPixelSize(R.dimen.d0_quarter),
        )

        context.obtainStyledAttributes(attrs, StyleableIds.switchAttrs).run {
            // Index 1 gives the text colour; if the attribute is absent in XML, white is used.
            setTextColor(getColor(1, ContextCompat.getColor(context, R.color.white)))

            setTextSize(COMPLEX_UNIT_PX, this@AssistiveChipView.resources.getDimension(R.dimen.text_s_size))
            // The drawable is set before the second block, so the tint applied there colours this
            // background.
            background = ContextCompat.getDrawable(context, R.drawable.background_chip)

            // The TypedArray goes back to the pool here and must not be read afterwards.
            recycle()
        }

        context.obtainStyledAttributes(attrs, StyleableIds.switchAttrs, 0, 0).run {
            // Index 0 gives the tint; ColorStateList.valueOf uses one colour for every state, with
            // primary blue as the fallback.
            backgroundTintList = ColorStateList.valueOf(
                getColor(
                    0,
                    ContextCompat.getColor(context, R.color.primaryBlue)
                )
            )

            recycle()
        }
    }

    /**
     * Overrides the tint taken from XML with one colour for all states.
     */
    fun setChipBackgroundColor(color: Int) {
        backgroundTintList = ColorStateList.valueOf(color)
    }

    fun setChipTextColor(color: Int) {
        setTextColor(color)
    }
}
