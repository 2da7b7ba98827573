package de.talrato.c24.commonui.views.upload

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.getColorOrThrow
import androidx.core.content.res.getIntOrThrow
import androidx.core.content.res.getResourceIdOrThrow
import androidx.core.content.res.getStringOrThrow
import androidx.core.view.isVisible
import de.c24.bankapp.R
import de.talrato.c24.commonui.StyleableIds
import de.talrato.c24.commonui.databinding.ViewUploadBinding
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeStyle

/**
 * A view that displays a label, a start icon, an end icon and an optional error text.
 */
class UploadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Passing this as the root attaches the inflated layout directly to this LinearLayout.
     */
    private val binding = ViewUploadBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The default cardView background. This is used to reset the background when [setBackground] is called with null.
     */
    private val defaultBackground = binding.uploadCard.background

    /**
     * The error text; hidden while null or blank.
     */
    @JvmName("applyErrorText")
    fun setErrorText(value: CharSequence?) {
        errorText = value
    }

    var errorText: CharSequence?
        get() = binding.errorText.text
        set(value) {
            binding.errorText.text = value
            // Blank text counts as no error, so whitespace-only values also hide the error view.
            binding.errorText.visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
        }

    var text: CharSequence?
        get() = binding.label.text
        set(value) {
            binding.label.text = value
        }

    @Suppress("SENSELESS_COMPARISON")
    override fun setBackground(background: Drawable?) {
        // The base constructor calls this before binding is assigned.
        if (binding == null) {
            super.setBackground(background)
            return
        }
        // Passing null restores the card's initial background instead of clearing it.
        binding.uploadCard.background = background ?: defaultBackground
    }

    override fun setBackgroundColor(@ColorInt color: Int) {
        binding.uploadCard.setCardBackgroundColor(color)
    }

    /**
     * Sets the name of the icon displayed at the end of the view.
     */
    fun setEndIcon(endIcon: String) {
        binding.endIcon.setIcon(endIcon)
    }

    /**
     * Sets the typeface of the icon displayed at the end of the view.
     */
    fun setEndIconTypeFace(fontAwesomeStyle: FontAwesomeStyle) {
        binding.endIcon.setTypeFace(fontAwesomeStyle)
    }

    /**
     * Clicks are registered on the inner card rather than on this LinearLayout.
     */
    override fun setOnClickListener(onClickListener: View.OnClickListener?) {
        binding.uploadCard.setOnClickListener(onClickListener)
    }

    fun setOnEndIconClickListener(l: View.OnClickListener?) {
        binding.endIcon.setOnClickListener(l)
    }

    /**
     * Sets the resource id for the image displayed at the start of the view.
     */
    fun setStartIconImageResource(@DrawableRes drawableResId: Int) {
        binding.startIcon.setImageResource(drawableResId)
    }

    /**
     * Sets the color of the icon displayed at the start of the view.
     */
    fun setStartIconTint(@ColorInt color: Int) {
        binding.startIcon.setColorFilter(color)
    }

    fun setStartIconVisible(visible: Boolean) {
        binding.startIcon.isVisible = visible
    }

    /**
     * Sets the text color of the label.
     */
    fun setTextColor(@ColorInt color: Int) {
        binding.label.setTextColor(color)
    }

    init {
        orientation = VERTICAL
        // The numeric indices below are positions in StyleableIds.sheetAttrs, so reordering that
        // array changes which attribute each read returns.
        val attrs = context.obtainStyledAttributes(attrs, StyleableIds.sheetAttrs, defStyleAttr, 0)
        text = attrs.getText(1)
        val textColor = attrs.getColor(
            0,
            ContextCompat.getColor(context, R.color.fontPrimary),
        )
        binding.label.setTextColor(textColor)

        // Defaults to gone
        val startIconVisibility = attrs.getInt(4, View.GONE)
        binding.startIcon.visibility = startIconVisibility

        // The hasValue checks leave the layout's own icon, tint and typeface untouched when an
        // attribute is not set.
        if (attrs.hasValue(5)) {
            setStartIconImageResource(attrs.getResourceIdOrThrow(5))
        }
        if (attrs.hasValue(6)) {
            setStartIconTint(attrs.getColorOrThrow(6))
        }
        if (attrs.hasValue(2)) {
            setEndIcon(attrs.getStringOrThrow(2))
        }
        if (attrs.hasValue(3)) {
            // Unknown values fall back to SOLID
            val style = when (attrs.getIntOrThrow(3)) {
                FontAwesomeStyle.SOLID.ordinal -> FontAwesomeStyle.SOLID
                FontAwesomeStyle.REGULAR.ordinal -> FontAwesomeStyle.REGULAR
                FontAwesomeStyle.LIGHT.ordinal -> FontAwesomeStyle.LIGHT
                FontAwesomeStyle.BRANDS.ordinal -> FontAwesomeStyle.BRANDS
                else -> FontAwesomeStyle.SOLID
            }
            setEndIconTypeFace(style)
        }
        // Must come after the last read, because the TypedArray cannot be used once recycled.
        attrs.recycle()
    }
}
