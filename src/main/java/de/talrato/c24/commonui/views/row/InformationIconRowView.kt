/*
 * A row with a start icon, an optional title and a description. The start icon can be replaced by
 * a FontAwesome glyph when that attribute is given. `init` applies the XML attributes through the
 * same public setters callers use later, so both paths behave alike. The title hides itself when
 * empty. The tint affects only the start image, never the glyph.
 */
package de.talrato.c24.commonui.views.row

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.withStyledAttributes
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import de.c24.bankapp.R
import de.talrato.c24.commonui.StyleableIds
import de.talrato.c24.commonui.databinding.InformationIconRowBinding

class InformationIconRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = InformationIconRowBinding.inflate(LayoutInflater.from(context), this)

    init {
        context.withStyledAttributes(attrs, StyleableIds.checkboxAttrs) {
            // The image is always set, falling back to `ic_check_info_row` when the attribute is
            // absent.
            setImageResource(getResourceId(1, R.drawable.ic_check_info_row))
            // Guarded by `hasValue`, so an absent attribute leaves the layout's own tint in place.
            if (hasValue(6)) {
                tint = getColorStateList(6)
            }
            title = getString(4)
            if (hasValue(5)) {
                // The fallback style is used only when the attribute is present but is not a
                // resource reference.
                setTitleTextAppearance(getResourceId(5, R.style.Text_Body_M_Medium))
            }
            text = getString(2)
            if (hasValue(0)) {
                setTextAppearance(getResourceId(0, R.style.Text_Body_S_Regular_Secondary))
            }
            // Whenever this attribute has a value, the glyph is shown and the start image is
            // hidden, even if the string read is null.
            if (hasValue(3)) {
                getString(3)?.let { setFaIcon(it) }
                binding.faIcon.isVisible = true
                binding.startCheckIcon.isVisible = false
            }
        }
    }

    private fun setFaIcon(icon: String) {
        binding.faIcon.setIcon(icon)
    }

    fun setImageResource(@DrawableRes res: Int) {
        binding.startCheckIcon.setImageResource(res)
    }

    fun setTextAppearance(@StyleRes textAppearance: Int) {
        binding.description.setTextAppearance(textAppearance)
    }

    fun setTextColor(@ColorInt color: Int) {
        binding.description.setTextColor(color)
    }

    /**
     * A text appearance that defines a color replaces one set earlier with `setTitleTextColor`, so
     * set the color afterward.
     */
    fun setTitleTextAppearance(@StyleRes textAppearance: Int) {
        binding.title.setTextAppearance(textAppearance)
    }

    fun setTitleTextColor(@ColorInt color: Int) {
        binding.title.setTextColor(color)
    }

    /**
     * Renamed for Java because the `title` property already produces `setTitle`.
     */
    @JvmName("applyTitle")
    fun setTitle(value: CharSequence?) {
        title = value
    }

    var title: CharSequence?
        get() = binding.title.text
        set(value) {
            binding.title.text = value
            // The title is hidden for null or "" and shown again for any other text.
            binding.title.isVisible = !value.isNullOrEmpty()
        }

    var text: CharSequence?
        get() = binding.description.text
        set(value) {
            binding.description.text = value
        }

    /**
     * Renamed for Java because the `tint` property already produces `setTint`.
     */
    @JvmName("applyTint")
    fun setTint(value: ColorStateList?) {
        tint = value
    }

    /**
     * Reads and writes the tint of the start image only. The FontAwesome glyph is untouched.
     */
    var tint: ColorStateList?
        get() = ImageViewCompat.getImageTintList(binding.startCheckIcon)
        set(value) {
            ImageViewCompat.setImageTintList(binding.startCheckIcon, value)
        }
}
