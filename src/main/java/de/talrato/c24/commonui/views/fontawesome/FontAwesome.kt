/*
 * Renders one Font Awesome glyph as text: the style picks the font file that TypefaceCache loads,
 * and the icon code is a hex code point turned into a single character. The init block reads the
 * style, the code and the color from XML in that order, so the typeface is set before the glyph.
 * fontStyle records the loaded style so that applyIcon can skip reloading a font that is already
 * in use.
 */
package de.talrato.c24.commonui.views.fontawesome

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import de.c24.bankapp.R
import de.talrato.c24.commonui.StyleableIds
import de.talrato.c24.commonui.util.TypefaceCache

/**
 * View to display a font awesome icon.
 */
class FontAwesome @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : AppCompatTextView(
  context,
  attrs,
  defStyleAttr
) {

  var fontStyle = FontAwesomeStyle.SOLID

  init {
    val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.listAttrs, defStyleAttr, 0)

    if (typedArray.hasValue(R.styleable.list_iconStyle)) {
      // XML values are matched against enum ordinals; any other value, DUOTONE's ordinal included,
      // falls back to SOLID.
      fontStyle = when (typedArray.getInt(R.styleable.list_iconStyle, 0)) {
        FontAwesomeStyle.SOLID.ordinal -> FontAwesomeStyle.SOLID
        FontAwesomeStyle.REGULAR.ordinal -> FontAwesomeStyle.REGULAR
        FontAwesomeStyle.LIGHT.ordinal -> FontAwesomeStyle.LIGHT
        FontAwesomeStyle.BRANDS.ordinal -> FontAwesomeStyle.BRANDS
        else -> {
          FontAwesomeStyle.SOLID
        }
      }
    }

    this.typeface = TypefaceCache.loadTypeface(context, fontStyle.fontPath)

    if (typedArray.hasValue(R.styleable.list_iconCode)) {
      typedArray.getString(R.styleable.list_iconCode)?.let {
        setIcon(it)
      }
    }

    if (typedArray.hasValue(R.styleable.list_android_textColor)) {
        this.setTextColor(
            typedArray.getColor(
                R.styleable.list_android_textColor,
                ContextCompat.getColor(context, R.color.primaryBlue)
            )
        )
    }

    typedArray.recycle()
  }

  fun setIcon(icon: FontAwesomeIcon) {
    setIcon(icon.code)
  }

  /** Shows the icon for [code] in [color] (a color int). */
  fun setIcon(code: String, color: Int) {
    setIcon(code)
    setTextColor(color)
  }

  /**
   * Sets the code, the size in sp (through the textSize property), the color and the style
   * together; the default LIGHT style replaces the SOLID default unless another style is passed.
   */
  fun applyIcon(
    size: Float = 24f,
    color: Int = context.getColor(R.color.colorAccent),
    iconStyle: FontAwesomeStyle = FontAwesomeStyle.LIGHT,
    iconCode: String
  ) {
    setIcon(iconCode)
    textSize = size
    setTextColor(color)

    if (fontStyle != iconStyle) {
      setTypeFace(iconStyle)
    }
  }

  fun setIcon(code: String) {
    runCatching {
      // Example: "f007" parses to 0xF007 and becomes that single char; toChar keeps only the low
      // 16 bits, so "1f007" also gives 0xF007. Non-hex input throws NumberFormatException, which
      // is caught below and hides the view.
      val iconText = Integer.parseInt(code, 16).toChar().toString()
      text = iconText
      isVisible = true
    }.onFailure {
      isVisible = false
    }
  }

  fun setTypeFace(fontAwesomeStyle: FontAwesomeStyle) {
    // The style is stored first so that applyIcon's comparison matches the loaded font.
    fontStyle = fontAwesomeStyle
    this.typeface = TypefaceCache.loadTypeface(context, fontStyle.fontPath)
  }

  companion object {

    @JvmStatic
    fun parseStyle(iconStyle: String): FontAwesomeStyle {
      // Matching ignores case, so "Light" gives LIGHT; unknown names give REGULAR, unlike the
      // SOLID fallback for XML values.
      return when (iconStyle.lowercase()) {
        "solid" -> FontAwesomeStyle.SOLID
        "regular" -> FontAwesomeStyle.REGULAR
        "light" -> FontAwesomeStyle.LIGHT
        "brands" -> FontAwesomeStyle.BRANDS
        "duotone" -> FontAwesomeStyle.DUOTONE
        else -> FontAwesomeStyle.REGULAR
      }
    }
  }
}
