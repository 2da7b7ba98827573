/*
 * Inflates an advantage row, made of a text view and a check-hook image, into this
 * ConstraintLayout and styles both from XML attributes during init. After that, the three
 * properties read and write the child views directly, so no copy of the text or colors is kept
 * here.
 */
package de.talrato.c24.commonui.views.advantageItem

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import de.c24.bankapp.R
import de.talrato.c24.commonui.StyleableIds
import de.talrato.c24.commonui.databinding.AdvantageItemBinding

class AdvantageItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = AdvantageItemBinding.inflate(LayoutInflater.from(context), this)

    var text: CharSequence?
        get() = binding.advantageText.text
        set(value) {
            binding.advantageText.setHtmlText(value)
        }
    var textColor: Int
        get() = binding.advantageText.currentTextColor
        set(value) {
            binding.advantageText.setTextColor(value)
        }
    var iconColor: ColorStateList?
        get() = binding.advantageCheckHook.imageTintList
        set(value) {
            binding.advantageCheckHook.imageTintList = value
        }

    init {
        // Index 1 supplies the text, index 2 the text color and index 0 the icon color. Both
        // colors fall back to R.color.fontPrimary when the attribute is absent.
        val typedArray =
            context.obtainStyledAttributes(attrs, StyleableIds.dividerAttrs)
        val textAttr =
            typedArray.getString(1)
        val textColorAttr =
            typedArray.getColor(
                2,
                ContextCompat.getColor(context, R.color.fontPrimary)
            )
        val iconColorAttr =
            typedArray.getColor(
                0,
                ContextCompat.getColor(context, R.color.fontPrimary)
            )
        with(binding.advantageText) {
            setHtmlText(textAttr)
            setTextColor(textColorAttr)
        }
        binding.advantageCheckHook.setColorFilter(iconColorAttr)
        // Recycled only after every read, because a TypedArray must not be read after recycle.
        typedArray.recycle()
    }
}
