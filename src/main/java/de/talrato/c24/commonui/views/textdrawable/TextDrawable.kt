/*
 * Renders one or two text layers as a Drawable, mainly single glyphs from an icon font. Two
 * TextPaints share size, typeface and color filter, while each keeps its own color and alpha.
 * Every change to text, size, alignment or typeface goes through updateLayouts, which rebuilds
 * both StaticLayouts at the primary text's width and resets the intrinsic bounds. The constructor
 * seeds the paints from the theme's text appearance, and the icon setters then override size,
 * color, centering and typeface before setting the text. draw paints the primary layer first and
 * lays the secondary layer over it when that layer has text.
 */
package de.talrato.c24.commonui.views.textdrawable

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.TypedValue

import de.talrato.c24.commonui.util.TypefaceCache
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeStyle

/**
 * A drawable that renders a font-awesome icon as text, for use as an image in-code,
 * e.g. with [ImageView.setImageDrawable].
 */
@Suppress("MemberVisibilityCanBePrivate")
class TextDrawable(val context: Context) : Drawable() {
    private val resources = context.getResources()
    /**
     * Both layouts stay null until updateLayouts first runs, and draw requires primaryLayout to be
     * set.
     */
    private var primaryLayout: StaticLayout? = null
    private var secondaryLayout: StaticLayout? = null

    private val primaryPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        this.density = resources.displayMetrics.density
        this.isDither = true
    }
    val paint: TextPaint get() = primaryPaint
    val secondaryPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        this.density = resources.displayMetrics.density
        this.isDither = true
    }
    private var alignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL

    /**
     * Doubles as the intrinsic size: updateLayouts sets it to the primary layout's size, and
     * onBoundsChange overwrites it with the host's bounds.
     */
    private val bounds = Rect()
    /**
     * These are declared before init so they already hold values when init calls updateLayouts,
     * since Kotlin runs property initializers and init blocks in source order.
     */
    private var primaryText: CharSequence = ""
    private var secondaryText: CharSequence = ""
    var colorStateList: ColorStateList? = null

    init {
        // Read from theme.
        var textSize = 15
        var typefaceIndex = -1
        var styleIndex = -1
        // Resolves the theme's textAppearance style; index 0 is the only entry of
        // TEXT_APPEARANCE_ATTRS, and -1 means the theme sets none.
        val ap = context.getTheme().obtainStyledAttributes(TEXT_APPEARANCE_ATTRS)
        val appearanceId = ap.getResourceId(0, -1)
        ap.recycle()
        if (appearanceId != -1) {
            val a = context.obtainStyledAttributes(appearanceId, STYLE_ATTRS)
            if (a != null) {
                val search = a.indexCount
                var i = 0
                while (i < search) {
                    // getIndex returns a position in STYLE_ATTRS, so branches 0 to 3 must follow
                    // that array's order: size, typeface, style, color.
                    val attr = a.getIndex(i)
                    when (attr) {
                        0 -> {
                            textSize = a.getDimensionPixelSize(attr, textSize)
                        }
                        1 -> {
                            typefaceIndex = a.getInt(attr, typefaceIndex)
                        }
                        2 -> styleIndex = a.getInt(attr, styleIndex)
                        3 -> colorStateList = a.getColorStateList(attr)
                    }
                    i++
                }
                a.recycle()
            }
        }
        // Guarantees a non-null list, which isStateful, onStateChange and the color setters
        // dereference without checks.
        if (colorStateList == null) {
            colorStateList = ColorStateList.valueOf(Color.BLACK)
        }
        // Picks the color for the drawable's current state, and both layers start with that same
        // color.
        val state = state
        val textColor = colorStateList!!.getColorForState(state, Color.WHITE)
        if (primaryPaint.color != textColor) {
            primaryPaint.color = textColor
            secondaryPaint.color = textColor
        }

        // Text size from the appearance is already in pixels.
        val size = textSize.toFloat()
        if (size != primaryPaint.textSize) {
            primaryPaint.textSize = size
            secondaryPaint.textSize = size
            updateLayouts()
        }

        var tf: Typeface? = null
        // Values 1 to 3 select the platform's sans, serif and monospace faces; any other value
        // leaves tf null, which means the default typeface.
        when (typefaceIndex) {
            1 -> tf = Typeface.SANS_SERIF
            2 -> tf = Typeface.SERIF
            3 -> tf = Typeface.MONOSPACE
        }
        if (styleIndex > 0) {
            if (tf == null) {
                tf = Typeface.defaultFromStyle(styleIndex)
            } else {
                tf = Typeface.create(tf, styleIndex)
            }

            setTypefaceIfChanged(tf)
            val typefaceStyle = if (tf != null) tf.style else 0
            // Style bits the chosen font cannot supply are faked. For example, styleIndex 3 (bold
            // italic) with a font whose style is 1 (bold) gives need 2, so there is no fake bold
            // but a -0.25 skew for italic.
            val need = styleIndex and typefaceStyle.inv()
            primaryPaint.isFakeBoldText = need and Typeface.BOLD != 0
            secondaryPaint.isFakeBoldText = need and Typeface.BOLD != 0
            primaryPaint.textSkewX = (if (need and Typeface.ITALIC != 0) -0.25 else 0.0).toFloat()
            secondaryPaint.textSkewX = (if (need and Typeface.ITALIC != 0) -0.25 else 0.0).toFloat()
        } else {
            primaryPaint.isFakeBoldText = false
            secondaryPaint.isFakeBoldText = false
            primaryPaint.textSkewX = 0.0f
            secondaryPaint.textSkewX = 0.0f
            setTypefaceIfChanged(tf)
        }
    }

    private fun updateLayouts() {
        // Both layouts use this width, which is the primary text's unwrapped width rounded up, so
        // the two layers line up on the same box.
        val primaryWidth = Math.ceil(
                Layout.getDesiredWidth(primaryText, primaryPaint).toDouble()
        ).toInt()
        primaryLayout = StaticLayout(
                primaryText,
                primaryPaint,
                primaryWidth,
                alignment,
                1.0f,
                0.0f,
                false
        )

        secondaryLayout = StaticLayout(
                secondaryText,
                secondaryPaint,
                primaryWidth,
                alignment,
                1.0f,
                0.0f,
                false
        )

        // Intrinsic size follows the primary layer only; invalidateSelf asks the host to redraw.
        bounds.set(0, 0, primaryLayout!!.width, primaryLayout!!.height)
        invalidateSelf()
    }

    fun setColors(duotoneColors: DuotoneColors) {
        this.colorStateList = ColorStateList.valueOf(duotoneColors.firstLayerColor)
        val state = state
        val textColor = colorStateList!!.getColorForState(state, Color.WHITE)
        if (primaryPaint.color != textColor) {
            primaryPaint.color = textColor
            secondaryPaint.color = textColor
        }
        // Paint.setColor also replaces alpha with the color's own alpha, so each alpha must be set
        // after its color; the color list keeps only the first color for later state changes.
        primaryPaint.color = duotoneColors.firstLayerColor
        primaryPaint.alpha = duotoneColors.firstLayerAlpha
        secondaryPaint.color = duotoneColors.secondLayerColor
        secondaryPaint.alpha = duotoneColors.secondLayerAlpha
    }

    fun setFontAwesomeIcon(size: Float = 16.0f,
                           color: Int = Color.WHITE,
                           fontAwesomeStyle: FontAwesomeStyle,
                           icon: String) {

        // The size is in dp, so 16 at a density of 2.0 becomes 32 px.
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
        this.colorStateList = ColorStateList.valueOf(color)
        val state = state
        val textColor = colorStateList!!.getColorForState(state, Color.WHITE)
        if (primaryPaint.color != textColor) {
            primaryPaint.color = textColor
            secondaryPaint.color = textColor
        }
        val alignment = Layout.Alignment.ALIGN_CENTER
        if (this.alignment !== alignment) {
            this.alignment = alignment
            updateLayouts()
        }

        setTypefaceIfChanged(TypefaceCache.loadTypeface(context, fontAwesomeStyle.fontPath))

        if (fontAwesomeStyle == FontAwesomeStyle.DUOTONE) {
            // When the map has a name for this code, the primary text becomes the name plus "#"
            // and the secondary the name plus "##"; updateLayouts runs again because setText built
            // the layouts before secondaryText changed.
            val faName = FontAwesomeIconNames.iconNamesByCode[icon]
            if (faName != null) {
                setText("$faName#")
                secondaryText = "$faName##"
                updateLayouts()
            } else {
                setTypefaceIfChanged(TypefaceCache.loadTypeface(context, FontAwesomeStyle.DUOTONE_V5.fontPath))
                // The secondary duotone layer sits at the same code point prefixed with "10".
                val codePoint = "10$icon".toIntOrNull(16)
                // For example, icon "f007" gives 0x10F007, a supplementary code point that toChars
                // turns into a surrogate pair; a non-hex icon falls back to the raw string.
                secondaryText = if (codePoint != null) String(Character.toChars(codePoint)) else icon
                updateLayouts()
                setText(fromHexCodepoint(icon))
            }
            // These alphas are set after every color change above, so the secondary layer ends at
            // 102 of 255 behind an opaque primary layer.
            primaryPaint.alpha = 255
            secondaryPaint.alpha = 102
        } else {
            setText(fromHexCodepoint(icon))
        }
    }

    /**
     * Returns -1, meaning no intrinsic size, while bounds are empty, for example before any text
     * has been laid out.
     */
    override fun getIntrinsicHeight() = if (bounds.isEmpty) -1 else bounds.bottom - bounds.top

    override fun getIntrinsicWidth() = if (bounds.isEmpty) -1 else bounds.right - bounds.left

    override fun getOpacity() = PixelFormat.TRANSLUCENT

    fun setTextSize(unit: Int, size: Float) {
        val s = TypedValue.applyDimension(unit, size, resources.displayMetrics)
        // Layouts are rebuilt only when the converted pixel size differs from the current one.
        if (s != primaryPaint.textSize) {
            primaryPaint.textSize = s
            secondaryPaint.textSize = s
            updateLayouts()
        }
    }

    private fun setTypefaceIfChanged(tf: Typeface?) {
        // Uses an identity check, so an equal but distinct Typeface object still triggers a
        // rebuild; both paints always receive the same typeface.
        if (primaryPaint.typeface !== tf) {
            primaryPaint.typeface = tf
            secondaryPaint.typeface = tf
            updateLayouts()
        }
    }

    /**
     * Depends on colorStateList being non-null, which init ensures.
     */
    override fun isStateful(): Boolean {
        return colorStateList!!.isStateful
    }

    override fun onBoundsChange(bounds: Rect) {
        this.bounds.set(bounds)
    }

    /**
     * Returning true tells the Drawable its look changed so it redraws. Setting the color also
     * resets both layers' alpha to the color's own alpha, which replaces alphas set by setColors
     * or the duotone path.
     */
    override fun onStateChange(state: IntArray): Boolean {
        val textColor = colorStateList!!.getColorForState(state, Color.WHITE)
        return if (primaryPaint.color != textColor) {
            primaryPaint.color = textColor
            secondaryPaint.color = textColor
            true
        } else {
            false
        }
    }

    /**
     * Only the primary layer's alpha changes; the secondary layer keeps its own.
     */
    override fun setAlpha(alpha: Int) {
        if (primaryPaint.alpha != alpha) {
            primaryPaint.alpha = alpha
        }
    }

    override fun setColorFilter(cf: ColorFilter?) {
        if (primaryPaint.colorFilter !== cf) {
            primaryPaint.colorFilter = cf
            secondaryPaint.colorFilter = cf
        }
    }

    override fun draw(canvas: Canvas) {
        val bounds = getBounds()
        // Restoring to the saved count undoes the translation, so the caller's canvas transform is
        // left unchanged.
        val count = canvas.save()
        canvas.translate(bounds.left.toFloat(), bounds.top.toFloat())

        primaryLayout!!.draw(canvas)
        // The secondary layer is drawn after the primary one, so it appears on top, and only while
        // it has text.
        if (secondaryText.isNotEmpty()) {
            secondaryLayout?.draw(canvas)
        }

        canvas.restoreToCount(count)
    }

    /**
     * Shows the glyph [icon] of [fontAwesomeStyle] at [size] dp in [color] ([setFontAwesomeIcon]).
     */
    fun setIcon(size: Float, color: Int, fontAwesomeStyle: FontAwesomeStyle, icon: String) =
        setFontAwesomeIcon(size, color, fontAwesomeStyle, icon)

    fun setLightIcon(color: Int, icon: String){
        // Follows the same steps as setFontAwesomeIcon, with a fixed 12 dp size, the LIGHT font
        // and no second layer.
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0f)
        this.colorStateList = ColorStateList.valueOf(color)
        val state = state
        val textColor = colorStateList!!.getColorForState(state, Color.WHITE)
        if (primaryPaint.color != textColor) {
            primaryPaint.color = textColor
            secondaryPaint.color = textColor
        }
        val alignment = Layout.Alignment.ALIGN_CENTER
        if (this.alignment !== alignment) {
            this.alignment = alignment
            updateLayouts()
        }

        setTypefaceIfChanged(TypefaceCache.loadTypeface(context, FontAwesomeStyle.LIGHT.fontPath))
        setText(fromHexCodepoint(icon))
    }

    fun setText(text: String?) {
        // Null becomes an empty string, and the layouts and bounds are rebuilt on every call, even
        // when the text is unchanged.
        primaryText = text ?: ""
        updateLayouts()
    }

    companion object {
        const val DEFAULT_SIZE = 8
        val TEXT_APPEARANCE_ATTRS = intArrayOf(android.R.attr.textAppearance)
        val STYLE_ATTRS = intArrayOf(
                android.R.attr.textSize,
                android.R.attr.typeface,
                android.R.attr.textStyle,
                android.R.attr.textColor
        )

        /**
         * Parses the hex string and keeps the low 16 bits through toChar, so "f007" yields the
         * single char U+F007; a string that is not valid hex throws inside runCatching and is
         * returned unchanged.
         */
        fun fromHexCodepoint(icon: String) =
                runCatching { Character.valueOf(icon.toInt(radix = 16).toChar()).toString() }
                        .getOrElse { icon }
    }
}
