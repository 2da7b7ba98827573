/*
 * Shows a text that can be swapped with a crossfade or hidden behind a blur image. Two stacked
 * text views share every style setting: textViewMain shows the current text, and textViewAnimation
 * holds the outgoing text while it fades out. updateBlur picks the overlay drawable from the text
 * color, sets its scale type from the alignment and toggles which of the overlay and the main text
 * is shown. It runs after every color or blur-mode change and at the end of init.
 */
package de.talrato.c24.commonui.views.blurrabletextview

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ImageView.ScaleType
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import de.c24.bankapp.R
import de.talrato.c24.commonui.StyleableIds
import de.talrato.c24.commonui.databinding.BlurrableTextViewBinding
import de.talrato.c24.commonui.util.DensityUtils
import kotlin.math.abs

/**
 * Custom text view with a blur overlay and animated text changes.
 */
class BlurrableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = BlurrableTextViewBinding.inflate(LayoutInflater.from(context), this)
    private val textViewMain = binding.textViewMain
    private val imageViewOverlay = binding.imageViewOverlay
    private val textViewAnimation = binding.textViewAnimation
    /**
     * Null until updateBlur first runs; from then on it holds the overlay drawable chosen for the
     * current text color.
     */
    private var blurDrawableRes: Int? = null
    private var currentText: CharSequence? = null
    /**
     * Multiplied by the text size in pixels to get the overlay's minimum width.
     */
    private val blurFactor = 3.5F
    var animateTextChange = true
    /**
     * Crossfade length in milliseconds; init can replace it from attribute index 5.
     */
    private var animationDuration: Long = 500
    private var overlayScaleType: ScaleType = ScaleType.FIT_CENTER
    /**
     * Setting it reruns updateBlur, which swaps visibility between the overlay and the main text.
     */
    var blurModeEnabled: Boolean = false
        set(value) {
            field = value
            updateBlur()
        }

    /**
     * Gets an explicit setter name because its default JVM setter would clash with the generated
     * setBlurModeEnabled of blurModeEnabled.
     */
    var isBlurModeEnabled: Boolean
        get() = blurModeEnabled
        @JvmName("setIsBlurModeEnabled") set(value) {
            blurModeEnabled = value
        }

    /**
     * Renamed on the JVM for the same clash: Kotlin callers see setBlurModeEnabled, and Java
     * callers see applyBlurModeEnabled.
     */
    @JvmName("applyBlurModeEnabled")
    fun setBlurModeEnabled(enabled: Boolean) {
        blurModeEnabled = enabled
    }


    /**
     * The text of the label.
     *
     * @return The text shown in the label
     */
    var text: CharSequence?
        get() = textViewMain.text
        set(value) {
            setNewText(value)
            currentText = value
        }

    /**
     * Vertical / Horizontal position of text in the label.
     *
     * @return The current gravity.
     */
    var gravity: Int?
        get() = textViewMain.gravity
        set(value) {
            // Null is ignored. Both views get the value so the fading copy lines up with the main
            // text.
            value?.let {
                textViewMain.gravity = it
                textViewAnimation.gravity = it
            }
        }

    /**
     * The hint text of the label.
     *
     * @return The current hint.
     */
    var hint: String?
        get() = textViewMain.hint?.toString()
        set(value) {
            textViewMain.hint = value
        }

    /**
     * Include font padding of the text view
     *
     * @return Whether font padding is included.
     */
    var includeFontPadding: Boolean?
        get() = textViewMain.includeFontPadding
        set(value) {
            value?.let {
                textViewMain.includeFontPadding = it
                textViewAnimation.includeFontPadding = it
            }
        }

    /**
     * The alignment of the label.
     *
     * @return The current alignment, one of the View.TEXT_ALIGNMENT_* values.
     */
    var mainTextAlignment: Int?
        get() = textViewMain.textAlignment
        /**
         * On the JVM this becomes setTextAlignment taking a boxed Integer, an overload next to
         * View.setTextAlignment(int).
         */
        @JvmName("setTextAlignment")
        set(value) {
            value?.let {
                textViewMain.textAlignment = it
                textViewAnimation.textAlignment = it
            }
        }

    /**
     * Reruns updateBlur because the overlay drawable is chosen by text color.
     */
    var textColor: Int
        get() = textViewMain.currentTextColor
        set(value) {
            textViewMain.setTextColor(value)
            textViewAnimation.setTextColor(value)
            updateBlur()
        }

    init {
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, StyleableIds.textAttrs)

        // The text appearance is applied first so that the individual attributes read after it
        // override its values.
        if (typedArray.hasValue(0)) {
            setTextAppearance(
                typedArray.getResourceId(
                    0,
                    DEFAULT_VALUE,
                ),
            )
        }

        // Alignment is read before the size because setTextSize uses it to decide the overlay's
        // horizontal shift.
        if (typedArray.hasValue(10)) {
            mainTextAlignment =
                typedArray.getInt(10, DEFAULT_VALUE)
        }

        if (typedArray.hasValue(1)) {
            setTextSize(typedArray.getDimensionPixelSize(1, 0)
                .toFloat())
        }

        if (typedArray.hasValue(4)) {
            gravity = typedArray.getInt(4, DEFAULT_VALUE)
        }

        if (typedArray.hasValue(8)) {
            includeFontPadding =
                typedArray.getBoolean(8, false)
        }

        if (typedArray.hasValue(3)) {
            textColor = typedArray.getColor(3, DEFAULT_VALUE)
        }

        if (typedArray.hasValue(11)) {
            animateTextChange =
                typedArray.getBoolean(11, true)
        }

        // The text is assigned while the main view is still empty, so setNewText skips the
        // crossfade here.
        typedArray.getString(6)
            ?.also {
                text = it
            }
        typedArray.getString(7)
            ?.also {
                hint = it
            }
        typedArray.getString(9)
            ?.also {
                setFontFamily(it)
            }

        // Read even when the attribute is absent; in that case the duration stays 500 ms.
        typedArray.apply {
            animationDuration =
                getInt(5, 500).toLong()
        }

        if (typedArray.hasValue(2)) {
            val style = typedArray.getInteger(2, DEFAULT_VALUE)
            // Passing the current typeface keeps the font family set above and applies the style.
            textViewMain.setTypeface(textViewMain.typeface, style)
            textViewAnimation.setTypeface(textViewAnimation.typeface, style)
        }

        typedArray.recycle()

        // Picks the drawable and visibility from the color, alignment and blur mode set above.
        updateBlur()
    }

    private fun setFontFamily(themeFamilyId: String?) {
        val typeface = Typeface.create(themeFamilyId, Typeface.NORMAL)
        textViewMain.typeface = typeface

        textViewAnimation.typeface = Typeface.create(themeFamilyId, Typeface.NORMAL)
    }

    /**
     * For the crossfade, the old text is copied into textViewAnimation at full alpha, faded to 0
     * over animationDuration and then set to GONE. At the same time textViewMain gets the new text
     * at alpha 0 and fades to 1, so with the default 500 ms both texts overlap midway.
     */
    private fun setNewText(value: CharSequence?) {
        val newTextView = textViewMain

        if (!animateTextChange) {
            newTextView.text = value
            return
        }

        // No crossfade when the text is unchanged, when nothing is shown yet to fade out, or when
        // the blur overlay hides the main text anyway.
        if (value == text || text.isNullOrEmpty() || blurModeEnabled) {
            newTextView.text = value
            return
        }

        val oldTextView = textViewAnimation
        oldTextView.text = text
        oldTextView.alpha = 1f
        oldTextView.visibility = VISIBLE
        oldTextView.animate()
            .withEndAction { oldTextView.visibility = GONE }
            .setInterpolator(FastOutSlowInInterpolator())
            .alpha(0f)
            .setDuration(animationDuration)


        newTextView.text = value
        newTextView.alpha = 0f
        newTextView.animate()
            .setInterpolator(FastOutSlowInInterpolator())
            .alpha(1f)
            .setDuration(animationDuration)

        newTextView.forceLayout()
    }

    private fun setTextAppearance(textAppearance: Int) {
        textViewMain.setTextAppearance(textAppearance)
        textViewAnimation.setTextAppearance(textAppearance)
    }

    /**
     * Applies the pixel size to both views, then shifts the overlay by a dp step derived from the
     * size. For example, 42 px at xdpi 480 gives 42 / 3 = 14, which falls in 13..15 and gives -1
     * dp. Branches are checked in order, so a boundary value such as 13 takes the earlier branch
     * (0).
     */
    private fun setTextSize(size: Float) {
        textViewMain.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        textViewAnimation.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)

        // pixel size converted to dp via the horizontal screen density
        val adjustXInDp = (size.toInt() / (Resources.getSystem().displayMetrics.xdpi / 160f)).run {
            when {
                this in 0f..13f -> 0
                this in 13f..15f -> -1
                this in 15f..17f -> -2
                this in 17f..19f -> -3
                this in 19f..20f -> -4
                else -> -5
            }
        }

        val adjustXInPx = DensityUtils.dpToPixels(context, adjustXInDp)

        // End-aligned text moves the overlay by the absolute amount, and start-aligned text by the
        // signed amount. Other alignments leave translationX as it was.
        when (mainTextAlignment) {
            View.TEXT_ALIGNMENT_TEXT_END -> {
                imageViewOverlay.translationX = abs(adjustXInPx).toFloat()
            }
            View.TEXT_ALIGNMENT_TEXT_START -> {
                imageViewOverlay.translationX = adjustXInPx.toFloat()
            }
        }
    }

    private fun updateBlur() {
        // Color.valueOf needs API 26, so the nearest-color search runs only there; older devices
        // use exact matching.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val primary9 = Color.valueOf(Color.parseColor("#666869"))
            val primary8 = Color.valueOf(Color.parseColor("#383A3B"))
            val c24Blue = Color.valueOf(Color.parseColor("#355765"))
            val primaryBlue = Color.valueOf(Color.parseColor("#213343"))
            val primary = Color.valueOf(Color.parseColor("#0949CF"))
            val primaryFont = Color.valueOf(Color.parseColor("#2B2B2F"))

            val currentColor = Color.valueOf(textViewMain.currentTextColor)

            // Each reference color is paired with a drawable, and the pair with the smallest
            // distance wins. On a tie, minByOrNull keeps the first pair in list order. A text
            // color equal to a reference color has distance 0 and selects that drawable.
            blurDrawableRes = listOf(
                primary9.distance(currentColor) to R.drawable.blur_lightgrey,
                primary8.distance(currentColor) to R.drawable.blur_grey,
                c24Blue.distance(currentColor) to R.drawable.blur_blue,
                primaryBlue.distance(currentColor) to R.drawable.blur_darkblue,
                primary.distance(currentColor) to R.drawable.blur_primary_blue,
                primaryFont.distance(currentColor) to R.drawable.blur_primary_font
            ).minByOrNull { (distance, _) -> distance }
                ?.second ?: R.drawable.blur_grey
        } else {
            // Only exact matches against these resource colors count; any other color gets
            // blur_grey.
            blurDrawableRes = when (textViewMain.currentTextColor) {
                ContextCompat.getColor(context, R.color.primaryBlue) -> R.drawable.blur_primary_blue
                ContextCompat.getColor(context, R.color.fontTertiary) -> R.drawable.blur_lightgrey
                ContextCompat.getColor(context, R.color.fontSecondary) -> R.drawable.blur_lightgrey
                ContextCompat.getColor(context, R.color.fontPrimary) -> R.drawable.blur_grey
                else -> R.drawable.blur_grey
            }
        }

        // Anchors the overlay to the same side as the text; unlisted alignments use FIT_START.
        overlayScaleType = when (mainTextAlignment) {
            View.TEXT_ALIGNMENT_TEXT_START -> ScaleType.FIT_START
            View.TEXT_ALIGNMENT_TEXT_END -> ScaleType.FIT_END
            View.TEXT_ALIGNMENT_GRAVITY -> ScaleType.FIT_END
            View.TEXT_ALIGNMENT_CENTER -> ScaleType.FIT_CENTER
            else -> ScaleType.FIT_START
        }

        val visibility = if (blurModeEnabled) View.VISIBLE else View.GONE
        // INVISIBLE rather than GONE keeps the main text's size in the layout while the overlay
        // covers it.
        val invisibility = if (blurModeEnabled) View.INVISIBLE else View.VISIBLE

        imageViewOverlay.visibility = visibility
        textViewMain.visibility = invisibility

        blurDrawableRes?.let {
            imageViewOverlay.setImageResource(it)
        }

        // Scale type and minimum width are set only while the overlay is shown.
        if (imageViewOverlay.isVisible) {
            imageViewOverlay.setValuesForBlurController()
        }
    }

    /**
     * Sets or clears only the strike-through bit and leaves the other paint flags of textViewMain
     * unchanged.
     */
    fun setPaintStrikeFlags(strikeThruVisible: Boolean) {
        textViewMain.paintFlags = if (strikeThruVisible) {
            textViewMain.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            textViewMain.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
    }

    private fun ImageView.setValuesForBlurController() {
        scaleType = overlayScaleType
        // For example, a 40 px text size gives a minimum width of 140 px.
        minimumWidth = (textViewMain.textSize * blurFactor).toInt()
    }

    fun setText(value: Int) {
        setNewText(context.getString(value))
    }

    /**
     * Same as the textColor setter but takes a state list; updateBlur then reads the current
     * color.
     */
    fun setTextColor(value: ColorStateList?) {
        textViewMain.setTextColor(value)
        textViewAnimation.setTextColor(value)
        updateBlur()
    }

    fun setTypeface(value: Typeface?) {
        textViewMain.typeface = value
        textViewAnimation.typeface = value
    }

    companion object {
        /**
         * Fallback for attribute reads, each of which is made only after hasValue returns true.
         */
        const val DEFAULT_VALUE = 0

        /** Sum of the absolute differences of the red, green and blue components. */
        fun Color.distance(other: Color): Float {
            // The components of these sRGB colors are floats in 0..1, so the result lies in 0..3.
            // For example, pure red against pure blue gives 1 + 0 + 1 = 2.
            val r = abs(this.red() - other.red())
            val g = abs(this.green() - other.green())
            val b = abs(this.blue() - other.blue())
            return r + g + b
        }
    }
}
