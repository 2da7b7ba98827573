/*
 * Shows a value in a TickerView that rolls between values, and can swap it for a blurred image
 * that hides the digits. XML attributes are read in a fixed order at construction, then the blur
 * style and the ticker's characters are set up. The blur drawable is chosen from the ticker's
 * current text color. Each change to the color or to blur mode therefore reruns applyBlurStyle,
 * which toggles which child is visible and sizes the overlay from the text size. Most of the
 * properties pass straight through to the ticker.
 */
package de.talrato.c24.commonui.views.blurrabletextview

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import com.robinhood.ticker.TickerView
import de.c24.bankapp.R
import de.talrato.c24.commonui.StyleableIds
import de.talrato.c24.commonui.databinding.BlurrableTickerTextViewBinding
import de.talrato.c24.commonui.util.DensityUtils
import kotlin.jvm.JvmOverloads
import kotlin.math.abs

class BlurrableTickerTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val tickerView: TickerView
    private val overlayImageView: ImageView

    /**
     * Runs before the property initializers below, so both child views exist before any setter or
     * the second init block uses them.
     */
    init {
        val binding = BlurrableTickerTextViewBinding.inflate(LayoutInflater.from(context), this)
        tickerView = binding.textViewMain
        overlayImageView = binding.imageViewOverlay
    }

    /**
     * The factor to multiply this view's text size with to compute the minimum width of the blurred
     * overlay image view.
     */
    private val minWidthRatio = 3.5f

    // including 'euro' character
    private val characterLists = listOf("0123456789", "€", ".", ",", "-")

    /**
     * Null only until applyBlurStyle first runs; both of its branches then store a drawable id.
     */
    private var blurImageResId: Int? = null
    private var scaleType = ImageView.ScaleType.FIT_CENTER

    /**
     * The getter always reads the ticker, so the backing field only mirrors the last value set
     * here and is not updated by setText(resId) or setTextAnimated.
     */
    var text: CharSequence? = null
        get() = tickerView.text
        set(value) {
            tickerView.text = value?.toString()
            field = value
        }

    /**
     * For this and the next two properties, writing null is ignored and the ticker keeps its
     * current value.
     */
    var animateMeasurementChange: Boolean?
        get() = tickerView.animateMeasurementChange
        set(value) {
            value?.let { tickerView.animateMeasurementChange = it }
        }

    var gravity: Int?
        get() = tickerView.gravity
        set(value) {
            value?.let { tickerView.gravity = it }
        }

    var textAlignment: Int?
        get() = tickerView.textAlignment
        set(value) {
            value?.let { tickerView.textAlignment = it }
        }

    /**
     * The JvmName keeps this method's JVM signature apart from the generated setter of
     * blurModeEnabled; both go through the property setter.
     */
    @JvmName("applyBlurModeEnabled")
    fun setBlurModeEnabled(value: Boolean) {
        blurModeEnabled = value
    }

    /**
     * Assigning reruns applyBlurStyle, which shows the overlay and hides the ticker when true. The
     * initial false goes straight to the field without running the setter.
     */
    var blurModeEnabled: Boolean = false
        set(value) {
            field = value
            applyBlurStyle()
        }

    /**
     * Must follow the characterLists declaration, because Kotlin runs initializers in order and
     * the ticker setup at the end reads that list.
     */
    init {
        context.obtainStyledAttributes(attrs, StyleableIds.BlurrableTickerTextView).apply {
            // Alignment is applied before the text size because setTextSize reads textAlignment to
            // choose the overlay's horizontal shift.
            if (hasValue(R.styleable.BlurrableTickerTextView_textAlignment)) {
                textAlignment =
                    getInt(R.styleable.BlurrableTickerTextView_textAlignment, 0)
            }

            if (hasValue(R.styleable.BlurrableTickerTextView_textSize)) {
                setTextSize(
                    getDimensionPixelSize(R.styleable.BlurrableTickerTextView_textSize, 0)
                        .toFloat()
                )
            }

            if (hasValue(R.styleable.BlurrableTickerTextView_gravity)) {
                gravity = getInt(R.styleable.BlurrableTickerTextView_gravity, 0)
            }

            // setTextColor also reruns applyBlurStyle, so the drawable is picked again for this
            // color.
            if (hasValue(R.styleable.BlurrableTickerTextView_textColor)) {
                setTextColor(getColor(R.styleable.BlurrableTickerTextView_textColor, 0))
            }

            getString(R.styleable.BlurrableTickerTextView_text)
                ?.let { text = it }

            getString(R.styleable.BlurrableTickerTextView_fontFamily)
                ?.let { setFontFamily(it) }
            recycle()
        }

        // Runs even without a color attribute, so the visibility of both children matches the
        // initial false blur mode.
        applyBlurStyle()

        tickerView.apply {
            // Length in milliseconds of each rolling change.
            animationDuration = 1500
            setCharacterLists(*characterLists.toTypedArray())
        }
    }

    /**
     * Dividing by xdpi/160 gives the size roughly in dp. The first matching range wins, so 13
     * yields 0 and 15 yields -1. For example, 42 px at an xdpi of 320 gives 21, which is past
     * every range, so the offset is -5 dp.
     */
    private fun setTextSize(textSize: Float) {
        tickerView.setTextSize(textSize)
        // text size converted from px to dp selects the overlay offset in dp
        val defaultValue =
            when (textSize.toInt() / (Resources.getSystem().displayMetrics.xdpi / 160f)) {
                in 0f..13f -> 0
                in 13f..15f -> -1
                in 15f..17f -> -2
                in 17f..19f -> -3
                in 19f..20f -> -4
                else -> -5
            }.let { DensityUtils.dpToPixels(context, it) }
        // TEXT_END shifts the overlay right by the offset's absolute value and TEXT_START shifts
        // it left; any other alignment leaves translationX as it was.
        when (textAlignment) {
            View.TEXT_ALIGNMENT_TEXT_END ->
                overlayImageView.translationX = abs(defaultValue).toFloat()
            View.TEXT_ALIGNMENT_TEXT_START ->
                overlayImageView.translationX = defaultValue.toFloat()
        }
    }

    /**
     * Unlike the text property, lets the caller choose whether the ticker animates to the new
     * value.
     */
    fun setTextAnimated(
        text: String,
        animate: Boolean
    ) = tickerView.setText(text, animate)

    private fun applyBlurStyle() {
        // On API 26 and later the nearest of six reference colors decides the drawable; earlier
        // versions only match exact theme colors.
        blurImageResId = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            fun colorDistance(
                c1: Color,
                c2: Color
            ): Float {
                // Color.valueOf gives components from 0 to 1, so each term is at most 1.
                val red = abs(c1.red() - c2.red())
                val green = abs(c1.green() - c2.green())
                val blue = abs(c1.blue() - c2.blue())
                // can be between 0 (similar) and 3 (different)
                return red + green + blue
            }

            val colorGrey = Color.valueOf("#666869".toColorInt())
            val colorDarkGrey = Color.valueOf("#383A3B".toColorInt())
            val colorBlue = Color.valueOf("#355765".toColorInt())
            val colorDarkBlue = Color.valueOf("#213343".toColorInt())
            val colorPrimaryBlue = Color.valueOf("#0949CF".toColorInt())
            val colorPrimaryFont = Color.valueOf("#2B2B2F".toColorInt())
            val colorTicker = Color.valueOf(tickerView.textColor)

            // minByOrNull returns the first pair with the smallest distance, so an exact color
            // match at distance 0 wins and ties go to the earlier entry.
            listOf(
                Pair(colorDistance(colorGrey, colorTicker), R.drawable.blur_lightgrey),
                Pair(colorDistance(colorDarkGrey, colorTicker), R.drawable.blur_grey),
                Pair(colorDistance(colorBlue, colorTicker), R.drawable.blur_blue),
                Pair(colorDistance(colorDarkBlue, colorTicker), R.drawable.blur_darkblue),
                Pair(colorDistance(colorPrimaryBlue, colorTicker), R.drawable.blur_primary_blue),
                Pair(colorDistance(colorPrimaryFont, colorTicker), R.drawable.blur_primary_font)
            )
                .minByOrNull { it.first }?.second ?: R.drawable.blur_grey
        } else {
            // Any color other than the listed theme colors falls back to the grey blur.
            when (tickerView.textColor) {
                ContextCompat.getColor(context, R.color.primaryBlue) -> R.drawable.blur_primary_blue
                ContextCompat.getColor(context, R.color.fontTertiary),
                ContextCompat.getColor(context, R.color.fontSecondary) ->
                    R.drawable.blur_lightgrey
                ContextCompat.getColor(context, R.color.fontPrimary) -> R.drawable.blur_grey
                else -> R.drawable.blur_grey
            }
        }

        // Maps the alignment to where the overlay image sits within its width; unlisted values
        // fall back to FIT_START.
        scaleType = when (textAlignment) {
            View.TEXT_ALIGNMENT_CENTER -> ImageView.ScaleType.FIT_CENTER
            View.TEXT_ALIGNMENT_TEXT_END, View.TEXT_ALIGNMENT_GRAVITY ->
                ImageView.ScaleType.FIT_END
            View.TEXT_ALIGNMENT_TEXT_START -> ImageView.ScaleType.FIT_START
            else -> ImageView.ScaleType.FIT_START
        }

        overlayImageView.visibility = if (blurModeEnabled) View.VISIBLE else View.GONE

        // INVISIBLE rather than GONE keeps the ticker measured, so the view keeps its size while
        // blurred.
        if (blurModeEnabled) {
            tickerView.visibility = View.INVISIBLE
        } else {
            tickerView.visibility = View.VISIBLE
        }

        blurImageResId?.let {
            overlayImageView.setImageResource(it)
        }

        if (overlayImageView.visibility == View.VISIBLE) {
            overlayImageView.apply {
                scaleType = this@BlurrableTickerTextView.scaleType
                // At least 3.5 times the text size in pixels, for example 140 px for 40 px text.
                minimumWidth = (tickerView.textSize * minWidthRatio).toInt()
            }
        }
    }

    /**
     * The blur drawable depends on the text color, so it is picked again after each change.
     */
    fun setTextColor(color: Int) {
        tickerView.setTextColor(color)
        applyBlurStyle()
    }

    /**
     * Appends the given lists to the defaults instead of replacing them.
     */
    fun setTickerCharacterLists(characterLists: List<String>) = tickerView.setCharacterLists(
        *this.characterLists.plus(characterLists).toTypedArray()
    )

    fun setTypeface(typeface: Typeface?) = tickerView.setTypeface(typeface)

    fun setText(resId: Int) {
        tickerView.text = context.getString(resId)
    }

    /**
     * Resolves a family name to a typeface in normal style.
     */
    private fun setFontFamily(fontFamily: String?) {
        val typeface = Typeface.create(fontFamily, Typeface.NORMAL)
        tickerView.typeface = typeface
    }
}
