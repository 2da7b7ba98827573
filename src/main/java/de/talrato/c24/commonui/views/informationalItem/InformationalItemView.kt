/*
 * Shows one line of information with an icon and an optional subtitle, inside a ConstraintLayout.
 * The init block reads the XML attributes once to set up the content text, the subtitle and the
 * icon, then recycles the attribute array. After that, the three properties let code swap the
 * icon, subtitle and content, reading from and writing to the bound views directly.
 */
package de.talrato.c24.commonui.views.informationalItem

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import de.c24.bankapp.R
import de.talrato.c24.commonui.StyleableIds
import de.talrato.c24.commonui.databinding.InformationalItemBinding
import de.talrato.c24.commonui.views.textdrawable.TextDrawable
import kotlin.jvm.JvmOverloads

class InformationalItemView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * Declared before init, so the views exist when the attributes are applied.
   */
  private val binding = InformationalItemBinding.inflate(LayoutInflater.from(context), this)

  init {
    // Numbers are indices into the styleable attribute array
    context.obtainStyledAttributes(attrs, StyleableIds.avatarAttrs).apply {
      val icon = getDrawable(5)
      val iconColor = getColor(6, ContextCompat.getColor(context, R.color.primaryBlue))
      val iconSize = getDimensionPixelSize(7, 0)
      val iconText = getString(1)
      val contentColor = getColor(3, ContextCompat.getColor(context, R.color.fontPrimary))
      val subTitleColor = getColor(10, ContextCompat.getColor(context, R.color.fontSecondary))
      val contentTextSize = getDimensionPixelSize(4, 0).toFloat()
      val subTitleTextSize = getDimensionPixelSize(11, 0).toFloat()
      val boldText = getBoolean(8, false)
      val contentText = getString(2)
      binding.content.apply {
        setText(contentText)
        setTextColor(contentColor)

        if (boldText) setTypeface(null, Typeface.BOLD)

        // A size attribute of 0 or missing keeps the text size from the layout.
        if (contentTextSize > 0.0f) {
          setTextSize(TypedValue.COMPLEX_UNIT_PX, contentTextSize)
        }
      }

      val subTitleText = getString(9)
      // Without a subtitle attribute the subtitle keeps whatever visibility the layout gives it.
      if (!subTitleText.isNullOrEmpty()) {
        binding.subTitle.apply {
          visibility = VISIBLE
          text = subTitleText
          setTextColor(subTitleColor)
          if (subTitleTextSize > 0.0f) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, subTitleTextSize)
          }
        }
      }

      binding.icon.apply {
        // Changes the existing ConstraintLayout params in place; a horizontal bias of 0.5 centres
        // the icon, and a size of 0 keeps the layout's width and height.
        val iconLayoutParams = (layoutParams as LayoutParams).apply {
          horizontalBias = getFloat(0, 0.5f)
          if (iconSize > 0) {
            width = iconSize
            height = iconSize
          }
        }
        // Assigning the params again makes the view lay itself out with the new bias and size.
        layoutParams = iconLayoutParams

        if (icon != null) {
          setImageDrawable(icon)
          setColorFilter(iconColor)
        }

        // Runs after the drawable branch, so when both an icon and icon text are given, the text
        // drawable replaces the icon.
        if (iconText != null) {
          try {
            val iconDrawable = TextDrawable(this.context).apply {
              setLightIcon(iconColor, iconText)
            }
            setImageDrawable(iconDrawable)
          } catch (e: Exception) {
          }
        }
      }
      // Must come last: every `get…` call above, including `getFloat` inside the icon block, reads
      // from this array.
      recycle()
    }
  }

  var informationIcon: Drawable?
    get() = binding.icon.drawable
    set(value) {
      // Makes the icon visible even when the value is null.
      binding.icon.visibility = VISIBLE
      binding.icon.setImageDrawable(value)
    }

  var informationSubTitle: CharSequence?
    get() = binding.subTitle.text
    set(value) {
      // Hides the subtitle only for null; an empty string stays visible, unlike the init check,
      // which also skips empty text.
      binding.subTitle.visibility = if (value != null) VISIBLE else GONE
      binding.subTitle.text = value
    }

  var informationContent: CharSequence?
    get() = binding.content.text
    set(value) {
      // Leaves visibility untouched, so the content view stays as the layout or init left it.
      binding.content.text = value
    }
}
