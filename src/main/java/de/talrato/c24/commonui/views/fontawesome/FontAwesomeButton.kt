/*
 * Renders a Font Awesome glyph in the same way as FontAwesome, but on a MaterialButton, so the
 * glyph is the button's text. Unlike FontAwesome, it keeps no record of the loaded style and reads
 * no text color from XML.
 */
package de.talrato.c24.commonui.views.fontawesome

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isVisible
import com.google.android.material.button.MaterialButton
import de.c24.bankapp.R
import de.talrato.c24.commonui.StyleableIds
import de.talrato.c24.commonui.util.TypefaceCache

/**
 * Button to display a font awesome icon.
 */
open class FontAwesomeButton @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : MaterialButton(
    context,
    attrs,
    defStyleAttr
  ) {

  init {
    val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.listAttrs, defStyleAttr, 0)

    // Resolves to a font path, or to null when the attribute is absent; both null and unrecognized
    // ordinals end at the SOLID font.
    val styleName = if (typedArray.hasValue(R.styleable.list_iconStyle)) {
      when (typedArray.getInt(R.styleable.list_iconStyle, 0)) {
        FontAwesomeStyle.SOLID.ordinal -> FontAwesomeStyle.SOLID.fontPath
        FontAwesomeStyle.REGULAR.ordinal -> FontAwesomeStyle.REGULAR.fontPath
        FontAwesomeStyle.LIGHT.ordinal -> FontAwesomeStyle.LIGHT.fontPath
        FontAwesomeStyle.BRANDS.ordinal -> FontAwesomeStyle.BRANDS.fontPath
        else -> {
          FontAwesomeStyle.SOLID.fontPath
        }
      }
    } else {
      null
    }

    this.typeface = TypefaceCache.loadTypeface(context, styleName ?: FontAwesomeStyle.SOLID.fontPath)

    if (typedArray.hasValue(R.styleable.list_iconCode)) {
      typedArray.getString(R.styleable.list_iconCode)?.let {
        setIcon(it)
      }
    }
    typedArray.recycle()
  }

  fun setIcon(code: String) {
    runCatching {
      // Turns the hex code into a single char as FontAwesome does; invalid hex hides the button
      // instead of throwing.
      val iconText = Integer.parseInt(code, 16).toChar().toString()
      text = iconText
      isVisible = true
    }.onFailure {
      isVisible = false
    }
  }

  fun setTypeFace(fontAwesomeStyle: FontAwesomeStyle) {
    // Only the typeface changes; the chosen style is not stored anywhere.
    setTypeface(TypefaceCache.loadTypeface(context, fontAwesomeStyle.fontPath))
  }
}
