/*
 * A vertical stack of a label above an assistive chip. `init` reads the chip's text, background
 * tint and text color from XML attributes, and the properties write straight to the bound views.
 */
package de.talrato.c24.commonui.views.row

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.content.withStyledAttributes
import de.c24.bankapp.R
import de.talrato.c24.commonui.StyleableIds
import de.talrato.c24.commonui.databinding.InfoRowWithAssistiveChipBinding

class InfoRowWithAssistiveChipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding = InfoRowWithAssistiveChipBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        context.withStyledAttributes(attrs, StyleableIds.stepperAttrs) {
            label = getString(3)
            assistiveText = getString(1)
            // `getColor` always returns an Int, using `primaryBlue` or white when the attribute is
            // absent. So after `init` the chip always has a tint and a text color.
            assistiveBackgroundColor = getColor(0, ContextCompat.getColor(context, R.color.primaryBlue))
            assistiveTextColor = getColor(2, ContextCompat.getColor(context, R.color.white))
        }
    }

    var label: CharSequence?
        get() = binding.infoLabel.text
        set(value) {
            binding.infoLabel.text = value
        }

    @get:ColorInt
    @setparam:ColorInt
    var assistiveBackgroundColor: Int?
        get() = binding.assistiveChip.backgroundTintList?.defaultColor
        set(value) {
            // Null removes the tint, so the chip draws its background untinted.
            binding.assistiveChip.backgroundTintList = if (value != null) ColorStateList.valueOf(value) else null
        }

    var assistiveText: CharSequence?
        get() = binding.assistiveChip.text
        set(value) {
            binding.assistiveChip.text = value
        }

    @get:ColorInt
    @setparam:ColorInt
    var assistiveTextColor: Int
        get() = binding.assistiveChip.currentTextColor
        set(value) {
            binding.assistiveChip.setTextColor(value)
        }
}
