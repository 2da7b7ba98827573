/*
 * Renders an ActionIcon into an ImageView stacked over a background ImageView, both from the
 * inflated binding. Assigning the icon, tint or size each redraws through applyIcon, so they can
 * be set in any order and the latest values win. The init block seeds all of them from XML
 * attributes before a final redraw.
 */
package de.talrato.c24.commonui.views.actionicon

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import de.c24.bankapp.R
import de.talrato.c24.commonui.StyleableIds
import de.talrato.c24.commonui.databinding.ActionIconBinding
import de.talrato.c24.commonui.util.dpToPixels
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeStyle
import de.talrato.c24.commonui.views.textdrawable.TextDrawable

/**
 * Shows an [ActionIcon] on top of an optional background drawable.
 */
class ActionIconView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ActionIconBinding.inflate(LayoutInflater.from(context), this)


    var getImageView: ImageView = binding.image
    /**
     * The JVM name differs from the property's generated setter so both can coexist, and Java
     * callers see it as applyBackgroundCircleDrawable.
     */
    @JvmName("applyBackgroundCircleDrawable")
    fun setBackgroundCircleDrawable(value: Drawable?) {
        backgroundCircleDrawable = value
    }

    var backgroundCircleDrawable: Drawable? = null
        set(value) {
            field = value
            binding.background.setImageDrawable(field)
        }
    var backgroundTint: Int? = null
        set(value) {
            field = value
            // The tint goes onto a mutated copy of the current drawable, so other drawables loaded
            // from the same resource stay untinted. A drawable assigned afterwards does not pick
            // up this tint.
            field?.let { backgroundCircleDrawable?.mutate()?.setTint(it) }
        }
    var backgroundVisible: Boolean = true
        set(value) {
            field = value
            binding.background.isVisible = field
        }

    @JvmName("applyTint")
    fun setTint(value: ColorStateList?) {
        tint = value
    }

    var tint: ColorStateList? = ContextCompat.getColorStateList(context, R.color.primaryBlue)
        set(value) {
            field = value
            applyIcon(icon, tint, iconSize)
        }

    @JvmName("applyIcon")
    fun setIcon(value: ActionIcon?) {
        icon = value
    }

    var icon: ActionIcon? = null
        set(value) {
            field = value
            applyIcon(icon, tint, iconSize)
        }

    /**
     * The size of the icon to be rendered
     */
    var iconSize
        get() = when {
            explicitIconSize != 0f -> explicitIconSize
            icon != null -> icon?.size ?: 0f
            else -> attrIconSize ?: 20f
        }
        /**
         * Explicitly set the size of the icon
         *
         * @param value the value
         */
        set(value) {
            explicitIconSize = value
            applyIcon(icon, tint, value)
        }

    private var explicitIconSize = 0f
    private var attrIconSize: Float? = 20f
        set(value) {
            field = value
            applyIcon(icon, tint, iconSize)
        }

    /**
     * Applies the given parameters to the view.
     */
    init {
        // index 1: background, index 2: tint, index 3: icon size
        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.ActionIconView)
        // Assigning icon here already triggers a redraw, using the tint from its initializer.
        icon = ActionIcon.fromTypedArray(typedArray)
        tint = typedArray.getColorStateList(2) ?: tint
        // This value only matters while icon is null, because iconSize prefers the icon's own
        // size.
        attrIconSize = typedArray.getDimension(3, 20f)
        backgroundCircleDrawable = typedArray.getDrawable(1)
            ?: ContextCompat.getDrawable(context, R.drawable.action_item_icon_background)
        typedArray.recycle()
        applyIcon(this.icon, this.tint, iconSize)
    }
    private fun applyIcon(icon: ActionIcon?, tint: ColorStateList?, size: Float) {
        // A missing icon or tint, or a zero size, leaves the previous image in place.
        if (icon == null || tint == null || size == 0f) {
            return
        }

        // Scale is reset first because only the drawable branch scales the view. Without the
        // reset, a later text or FontAwesome icon would inherit the old scale.
        binding.image.apply {
            scaleX = 1f
            scaleY = 1f
        }

        when (icon.type) {
            ActionIconType.DRAWABLE -> {
                binding.image.apply {
                    // Takes the first non-null of drawable, fa and text. A result that is not an
                    // Int falls back to resource 0.
                    setImageResource((icon.drawable ?: icon.fa ?: icon.text) as? Int ?: 0)
                    // Drawable icons are sized by scaling the view against a 20dp baseline, so
                    // size 30 gives a factor of 1.5.
                    scaleX = size.dpToPixels() / 20f.dpToPixels()
                    scaleY = size.dpToPixels() / 20f.dpToPixels()
                }
                ImageViewCompat.setImageTintList(binding.image, tint)
            }
            ActionIconType.FA -> {
                val drawable =
                    TextDrawable(context)
                drawable.setFontAwesomeIcon(
                    size,
                    tint.defaultColor,
                    FontAwesomeStyle.LIGHT,
                    (icon.drawable ?: icon.fa ?: icon.text) as String? ?: FontAwesomeIcon.QUESTION_CIRCLE.code
                )
                binding.image.setImageDrawable(drawable)
            }
            ActionIconType.STRING -> {
                val drawable =
                    TextDrawable(context)
                with(drawable) {
                    // A value that is not a String yields empty text.
                    setText((icon.drawable ?: icon.fa ?: icon.text) as? String ?: "")
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
                    colorStateList = tint

                    // apply the colour for the drawable's current state to both paints
                    val colorForState = colorStateList!!.getColorForState(state, Color.WHITE)
                    if (paint.color != colorForState) {
                        paint.color = colorForState
                        secondaryPaint.color = colorForState
                    }
                }

                binding.image.setImageDrawable(drawable)
            }
            else -> {
            }
        }
    }
}
