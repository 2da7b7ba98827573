package de.talrato.c24.commonui.views.prefixSuffixEditText

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint
import android.text.TextWatcher
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import de.talrato.c24.commonui.StyleableIds

class PrefixSuffixEditText : TextInputEditText {

    /** Text drawn before the input, read from index 0 of [StyleableIds.accordionAttrs] **/
    var prefix: String = ""
        set(value) {
            // Changing the drawable text recomputes its bounds from the new text width.
            field = value
            prefixDrawableLazy.text = value
            // Re-setting the drawable makes the view re-read its bounds, so the start padding fits
            // the new prefix width.
            setCompoundDrawablesRelative(prefixDrawableLazy, null, null, null)
        }

    // will be used as suffix
    var suffix: String? = null
        set(value) {
            field = value
            invalidate()
        }

    /*
     * Formatting TextWatcher, removed while the view is disabled and added again when it is enabled.
     * Setting a new one removes the previously set watcher from the view.
     * */
    var formattingTextWatcher: TextWatcher? = null
        set(value) {
            field?.let { removeTextChangedListener(it) }
            field = value
        }

    /** holds the line bounds, reused for every onDraw call **/
    private val textBounds = Rect()

    /**
     * A lazy paint used to draw the input text and suffix
     */
    private val textPaintLazy: TextPaint by lazy {
        TextPaint().apply {
            color = currentTextColor
            textAlign = Paint.Align.LEFT
            isAntiAlias = true
            typeface = this@PrefixSuffixEditText.typeface
        }
    }

    /**
     * A lazy drawable used to draw the prefix
     */
    private val prefixDrawableLazy: PrefixDrawable by lazy {
        PrefixDrawable(paint)
    }

    /** false while the super constructor runs, so setTypeface does not touch the paint yet **/
    private val isInitialized: Boolean

    /**
     * Returns the entire text (with prefix and suffix) that is displayed in the editText.
     * @return the entire text.
     */
    fun getFullText(): CharSequence {
        return this.prefix.plus(this.text).plus(this.suffix ?: "")
    }

    /**
     * Returns the entire text (with prefix and suffix) that is displayed in the editText.
     * @return the entire text, with spaces trimmed.
     */
    fun getFullTrimmedText(): CharSequence {
        // Prefix and suffix are trimmed one by one, then the whole, so prefix "€ ", text "5",
        // suffix " kg" gives "€5kg".
        return this.prefix.trim().plus(this.text.toString()).plus(this.suffix?.trim() ?: "").trim()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // The paint is created without the view's text size, so it is copied here before the
        // prefix is measured.
        textPaintLazy.textSize = textSize
        setCompoundDrawablesRelative(prefixDrawableLazy, null, null, null)

        // from now on typeface changes are applied to the text paint
        isInitialized = true
        // read params from xml
        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.accordionAttrs)

        // Goes through the setter, so the prefix drawable and padding are updated; a missing
        // attribute becomes "".
        prefix = typedArray.getString(0) ?: ""
        // May stay null, in which case onDraw draws no suffix.
        suffix = typedArray.getString(1)

        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        // keep the paint in sync with the current text color
        textPaintLazy.color = currentTextColor

        val lineBaseline = getLineBounds(0, textBounds)

        prefixDrawableLazy.baseline = lineBaseline
        // Drawing the prefix with the text paint keeps its color and typeface in line with the
        // suffix.
        prefixDrawableLazy.paint = textPaintLazy

        // we need to draw the initial text first
        super.onDraw(canvas)

        val inputText = text.toString() // text from view
        val prefixText = prefixDrawableLazy.text // text from prefix view

        // x position where the suffix is drawn:
        // it will either be the measurement of the prefix and the text, or prefix and hint
        val drawSuffixX = if (inputText.isNotEmpty()) {
            // With paddingLeft 16 and 40 px for prefix plus text, the suffix starts at x = 56.
            textPaintLazy.measureText(prefixText + inputText) + this.paddingLeft
        } else {
            // Empty input measures the hint instead, so the suffix follows the visible hint text.
            textPaintLazy.measureText(prefixText + hint) + this.paddingLeft
        }

        suffix?.let { suffixText ->
            // draw the suffix with the line bounds of the first line
            canvas.drawText(
                suffixText,
                drawSuffixX,
                // we take the bottom from textBounds
                textBounds.bottom - textPaintLazy.descent(),
                textPaintLazy
            )
        }
    }

    override fun setEnabled(enabled: Boolean) {
        if (!enabled) {
            formattingTextWatcher?.let { removeTextChangedListener(it) }
        } else {
            formattingTextWatcher?.let { addTextChangedListener(it) }
        }

        super.setEnabled(enabled)
    }

    override fun setTypeface(tf: Typeface?) {
        super.setTypeface(tf)

        // TextView's constructor can call setTypeface before this class's properties exist.
        if (isInitialized) {
            textPaintLazy.typeface = tf
        }

        // Redraws so the suffix picks up the new typeface.
        postInvalidate()
    }
}
