/*
 * Builds a reusable row from an inflated ActionItemBinding: an optional start icon, a main text
 * that may be HTML, an optional subtitle and right-hand label or icon, a counter bubble, a
 * trailing arrow and a progress bar. Each constructor runs applyAttributes once, after the binding
 * exists, to set up the children from XML attributes read through StyleableIds.cardAttrs. After
 * that, the properties and setters change single children directly. The content, subtitle and icon
 * color setters also store the new color in the matching original*Color field, which
 * applyAttributes itself does not update.
 */
package de.talrato.c24.commonui.views.action

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import de.c24.bankapp.R
import de.talrato.c24.commonui.StyleableIds
import de.talrato.c24.commonui.databinding.ActionItemBinding
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView

/**
 * A [ConstraintLayout] showing an action item with an optional icon, a text, a subtitle and an arrow.
 */
open class ActionItemView : ConstraintLayout {

    /**
     * Inflated with this view as parent, so the children are attached at once; field initializers
     * run before the constructor bodies, which lets applyAttributes use binding.
     */
    val binding = ActionItemBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Last content color set through actionContentColor; it starts as fontPrimary and is not
     * changed by applyAttributes.
     */
    @ColorInt
    var originalContentColor = ContextCompat.getColor(context, R.color.fontPrimary)

    @ColorInt
    var originalSubtitleColor = ContextCompat.getColor(context, R.color.fontSecondary)

    /**
     * Updated from the default color of a non-null list assigned to actionIconTint.
     */
    @ColorInt
    var originalImageColor = ContextCompat.getColor(context, R.color.defaultColor)

    @ColorInt
    var defaultDisabledColor = ContextCompat.getColor(context, R.color.fontSecondary)

    /**
     * Text displayed inside of the [ActionItemView].
     */
    var actionContent: CharSequence?
        get() = binding.content.text
        set(value) {
            binding.content.text = value
        }

    /**
     * The [TextView] displayed inside of the [ActionItemView].
     */
    val contentView: HtmlTextView
        get() = binding.content

    /**
     * The subTitle [TextView] displayed inside of the [ActionItemView].
     */
    val subTitleView: TextView
        get() = binding.subTitle

    /**
     * Text displayed inside of the [ActionItemView].
     */
    var actionContentSubTitle: CharSequence?
        get() = binding.subTitle.text
        set(value) {
            // A null value hides the subtitle, while an empty string keeps it visible with no
            // text.
            binding.subTitle.apply {
                isVisible = value != null
                text = value
            }
        }

    /**
     * Text color of the subtitle and of the right subtitle [TextView].
     */
    @get:ColorInt
    var actionContentSubTitleColor: Int
        get() = binding.subTitle.currentTextColor
        set(color) {
            binding.subTitle.apply {
                setTextColor(color)
                originalSubtitleColor = color
            }
            // The right label shares the subtitle color so both stay matched, but reading the
            // property returns only the left subtitle's color.
            binding.subTitleRight.setTextColor(color)
        }

    /**
     * Text displayed inside of the optional right [TextView].
     */
    var actionContentSubTitleRight: CharSequence?
        get() = binding.subTitleRight.text
        set(value) {
            // Null is ignored rather than hiding the label, so once shown it stays visible.
            value?.let {
                binding.subTitleRight.apply {
                    isVisible = true
                    text = value
                }
            }
        }

    /**
     * Icon shown in the optional right font awesome view. Reading returns the text of the optional right [TextView].
     */
    var actionContentSubTitleFontAwesomeRight: String?
        get() = binding.subTitleRight.text.toString()
        set(value) {
            // As with the right subtitle, null leaves the icon view unchanged instead of hiding
            // it.
            value?.let {
                binding.subTitleFontAwesomeRight.apply {
                    isVisible = true
                    setIcon(value)
                }
            }
        }

    /**
     * Text color displayed inside of the [ActionItemView].
     */
    @get:ColorInt
    var actionContentColor: Int
        get() = binding.content.currentTextColor
        set(@ColorInt value) {
            binding.content.setTextColor(value)
            originalContentColor = value
        }

    /**
     * visibility of the [AppCompatImageView] displayed at the end of the [ActionItemView].
     */
    var actionContentArrowVisible: Boolean
        get() = binding.arrow.isVisible
        set(value) {
            // Uses INVISIBLE rather than GONE so the arrow keeps its space and the text layout
            // does not shift.
            binding.arrow.isInvisible = !value
        }

    /**
     * Visibility of the separator. Reading returns true when the separator is visible.
     */
    var actionSeparatorArrowVisible: Boolean
        get() = binding.separator.isVisible
        set(value) {
            binding.separator.isInvisible = !value
        }

    /**
     * [ImageView] inside of the [ActionItemView] displayed at the start of the view.
     */
    var actionIcon: Drawable?
        get() = binding.icon.drawable
        set(value) {
            // Assigning any value, even null, makes the icon view visible.
            binding.icon.apply {
                isVisible = true
                setImageDrawable(value)
            }
        }

    /**
     * Tints the [ActionItemView] image displayed at the beginning of the view.
     */
    var actionIconTint: ColorStateList?
        get() = binding.icon.imageTintList
        set(value) {
            binding.icon.imageTintList = value
            // Reads back the list just set; for a null tint originalImageColor keeps its previous
            // value.
            binding.icon.imageTintList?.apply {
                originalImageColor = defaultColor
            }
        }

    /**
     * [AppCompatImageView] representing the arrow displayed at the end of the view.
     */
    val arrowView: View
        get() = binding.arrow

    /**
     * Tint color for the [ActionItemView] icon as resource Id.
     *
     * @param colorRes resource Id pointing to the color
     */
    fun setActionItemIconColor(@ColorRes colorRes: Int) {
        // Applies a color filter only when an icon drawable is present; with no drawable the call
        // does nothing, and the filter is separate from actionIconTint.
        actionIcon?.let {
            binding.icon.setColorFilter(ContextCompat.getColor(context, colorRes))
        }
    }

    /**
     * Sets the bubble counter parameter.
     *
     * @param count inserted count.
     */
    fun setBubbleCounterValues(count: Int) {
        binding.counterBubble.setBubbleCounter(count)
    }

    /**
     * Change the typeface style of the [ActionItemView]'s text.
     *
     * @param style the typeface style to be set (like [Typeface.BOLD] or [Typeface.ITALIC]).
     */
    fun setContentTypefaceStyle(style: Int) {
        // Passing the current typeface keeps its family and only changes the style.
        binding.content.setTypeface(binding.content.typeface, style)
    }

    fun setSubTitleEllipsizeEnd(isSingleLine: Boolean) {
        binding.subTitle.isSingleLine = isSingleLine
        // Turning single line off also clears the ellipsis, so long subtitles wrap again.
        binding.subTitle.ellipsize = if (isSingleLine) TextUtils.TruncateAt.END else null
    }

    fun setLoading(isRefreshing: Boolean) {
        binding.progressBar.isVisible = isRefreshing
        // Hides the arrow while loading; calling with false makes the arrow visible even if
        // actionContentArrowVisible was set to false before.
        binding.arrow.isInvisible = isRefreshing
    }

    constructor(context: Context) : super(context) {
        applyAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        applyAttributes(attrs)
    }

    fun applyAttributes(attrs: AttributeSet?) {
        // attribute indices refer to StyleableIds.cardAttrs
        val array = context.obtainStyledAttributes(attrs, StyleableIds.cardAttrs)
        // Missing attributes fall back to the given defaults: fontSecondary icon color,
        // fontPrimary text color, and a visible arrow and separator.
        val icon = array.getDrawable(9)

        val iconColor =
                array.getColor(
                        10,
                        ContextCompat.getColor(context, R.color.fontSecondary)
                )

        val textColor =
                array.getColor(
                        6,
                        ContextCompat.getColor(context, R.color.fontPrimary)
                )

        val textStyle: Int =
                if (array.hasValue(7)) {
                    // The integer is compared with FontStyle ordinals, so the enum order has to
                    // match the attribute values; an unknown value or a missing attribute gives
                    // Typeface.NORMAL.
                    when (array.getInt(7,
                        FontStyle.NONE.ordinal)){
                        FontStyle.NONE.ordinal -> Typeface.NORMAL
                        FontStyle.BOLD.ordinal -> Typeface.BOLD
                        FontStyle.ITALIC.ordinal -> Typeface.ITALIC

                        else -> Typeface.NORMAL
                    }
                } else {
                    Typeface.NORMAL
                }
        // Without a background attribute the row gets the clickable rounded background drawable.
        setBackgroundResource(
                array.getResourceId(
                        4,
                        R.drawable.clickable_background_corners
                )
        )
        val subtitleTextColor =
                array.getColor(
                        14,
                        ContextCompat.getColor(context, R.color.fontSecondary)
                )

        binding.arrow.isInvisible = !array.getBoolean(3, true)
        val arrowPadding = array.getDimensionPixelSize(
            2,
            resources.getDimensionPixelSize(R.dimen.d2_half)
        )
        // One dimension is used for all four sides of the arrow, defaulting to d2_half.
        binding.arrow.setPadding(arrowPadding, arrowPadding, arrowPadding, arrowPadding)
        binding.separator.isInvisible = !array.getBoolean(
            12,
            true
        )

        if (icon != null) {
            binding.icon.isVisible = true
            binding.icon.setImageDrawable(icon)
            // The icon is tinted with a color filter, the same way setActionItemIconColor does
            // later.
            binding.icon.setColorFilter(iconColor)
        }

        binding.content.apply {
            val rawHtmlText = array.getString(8)
            // HTML text at index 8 wins over plain text at index 5; an empty HTML string counts as
            // absent.
            if (rawHtmlText.isNullOrEmpty()) {
                text = array.getString(5)
            } else {
                setHtmlText(rawHtmlText)
            }
            setTextColor(textColor)
            setTypeface(typeface, textStyle)
        }

        val subTitle = array.getString(13)
        val singleLine = array.getBoolean(15, false)
        if (!subTitle.isNullOrEmpty()) {
            binding.subTitle.apply {
                isVisible = true
                text = subTitle
                // Only the ellipsis is set here; the subtitle is not forced to one line, unlike
                // setSubTitleEllipsizeEnd(true).
                if (singleLine) {
                    ellipsize = TextUtils.TruncateAt.END
                }
            }
        }

        // Colors are applied even when no subtitle text was given, so text set later through the
        // properties uses them.
        binding.subTitle.apply {
            setTextColor(subtitleTextColor)
        }

        val subTitleRight = array.getString(16)
        if (!subTitleRight.isNullOrEmpty()) {
            binding.subTitleRight.apply {
                isVisible = true
                text = subTitleRight
            }
        }
        binding.subTitleRight.apply {
            setTextColor(subtitleTextColor)
        }

        val shouldCenter = array.getBoolean(0, false)
        // When centering is requested, the text container gets d1_quarter padding above and below;
        // otherwise both are zero.
        val centeringPadding = if (shouldCenter) {
            resources.getDimensionPixelSize(R.dimen.d1_quarter)
        } else {
            0
        }

        binding.textContainer.updatePadding(
                top = centeringPadding,
                bottom = centeringPadding
        )
        (binding.textContainer.layoutParams as? ConstraintLayout.LayoutParams)?.run {
            // Changes the existing layout params in place; if they are not ConstraintLayout params
            // the start margin stays as it is. The default margin is d2.
            marginStart = array.getDimensionPixelSize(
                17,
                resources.getDimensionPixelSize(R.dimen.d2)
            )
        }

        @ColorInt
        val arrowColor =
                array.getColor(
                    1,
                    ContextCompat.getColor(context, R.color.primaryBlue)
                )
        // Arrow color defaults to primaryBlue and is applied as a color filter.
        binding.arrow.setColorFilter(arrowColor)

        @ColorInt
        val loadingColor =
            array.getColor(
                11,
                ContextCompat.getColor(context, R.color.primaryBlue)
            )
        // Tints the progress bar's indeterminate drawable, also defaulting to primaryBlue.
        DrawableCompat.setTint(binding.progressBar.indeterminateDrawable, loadingColor)

        // Recycled last because every read above needs the array to be still open.
        array.recycle()
    }
}
