/*
 * A tappable tile that lays out vertically and centers its content. It shows an icon, either a
 * drawable or a FontAwesome glyph, above a title on a card with a background color. Its binding is
 * inflated into the view itself, and `init` reads the XML attributes once to set it up. Later
 * changes go through the properties and setters, which write straight to the bound child views.
 * Enabled state and click listeners are passed to the card and title, so they react as one unit.
 */
package de.talrato.c24.commonui.views.quickactionitem

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import de.c24.bankapp.R
import de.talrato.c24.commonui.StyleableIds
import de.talrato.c24.commonui.databinding.QuickActionItemMoreTabBinding
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeStyle

class QuickActionItemMoreTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding = QuickActionItemMoreTabBinding.inflate(LayoutInflater.from(context), this)


    /**
     * Only toggles visibility. No attribute sets it, so it starts as the inflated layout has it.
     */
    var hasInfoIcon: Boolean
        get() = binding.infoView.isVisible
        set(value) {
            binding.infoView.isVisible = value
        }

    /**
     * The `icon` property already produces a JVM `setIcon(Drawable)`. This function is renamed to
     * `applyIcon` for Java so the two signatures do not clash. Kotlin callers still write
     * `setIcon(...)`.
     */
    @JvmName("applyIcon")
    fun setIcon(value: Drawable?) {
        icon = value
    }

    var icon: Drawable?
        get() = binding.icon.drawable
        set(value) {
            binding.icon.setImageDrawable(value)
        }

    fun setActionBackgroundColor(@ColorInt color: Int) {
        binding.card.setCardBackgroundColor(color)
    }

    /**
     * Only the card and title follow the enabled flag. The icon and info view keep their look.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.card.isEnabled = enabled
        binding.title.isEnabled = enabled
    }

    /**
     * `super` is not called, so the layout itself gets no listener. Taps are handled by the card
     * and title. Passing null clears both.
     */
    override fun setOnClickListener(onClickListener: OnClickListener?) {
        binding.card.setOnClickListener(onClickListener)
        binding.title.setOnClickListener(onClickListener)
    }

    /**
     * `TextView.textSize` takes sp. Passing 14f gives 14 sp, unlike the attribute in `init`, which
     * is already in pixels.
     */
    fun setTextSize(textSize: Float) {
        binding.title.textSize = textSize
    }

    /**
     * Renamed for Java for the same reason as `applyIcon`, since `title` already produces
     * `setTitle`.
     */
    @JvmName("applyTitle")
    fun setTitle(value: CharSequence?) {
        title = value
    }

    var title: CharSequence?
        get() = binding.title.text
        set(value) {
            binding.title.text = value
        }

    init {
        // Each index below is read with the getter matching its type. Missing attributes fall back
        // to the given defaults or to null.
        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.quickActionItemMoreTabAttrs)
        val iconDrawable = typedArray.getDrawable(2)
        val faIconName = typedArray.getString(1)
        val alignIconBottomEnd = typedArray.getBoolean(5, false)
        val faIconColor = typedArray.getColor(3, ContextCompat.getColor(context, R.color.white))
        val faIconSize = typedArray.getDimensionPixelSize(
            4,
            context.resources.getDimensionPixelSize(R.dimen.text_s_size),
        )
        val backgroundColor = typedArray.getColor(
            0,
            ContextCompat.getColor(context, R.color.quick_action_background_color),
        )
        val titleText = typedArray.getString(6)
        // `getDimension` returns pixels as a float, which is why it is later applied with
        // `COMPLEX_UNIT_PX`.
        val titleTextSize = typedArray.getDimension(7, context.resources.getDimension(R.dimen.text_s_size))
        // Every value is read before recycling, since the array must not be used after this.
        typedArray.recycle()

        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        icon = iconDrawable

        // Convert the pixel size to dp based on the logical screen density
        val faIconSizeDp = faIconSize / context.resources.displayMetrics.density
        val fontAwesomeIcon = binding.fontAwesome
        // With no glyph name, the text is cleared so that only the drawable, if any, shows.
        if (faIconName != null) {
            fontAwesomeIcon.applyIcon(faIconSizeDp, faIconColor, FontAwesomeStyle.SOLID, faIconName)
        } else {
            fontAwesomeIcon.setText(null)
        }

        // The new params replace whatever the XML gave the container, including any margins. The
        // container is then wrapped and pinned to bottom-end.
        if (alignIconBottomEnd) {
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
            )
            params.gravity = Gravity.BOTTOM or Gravity.END
            binding.iconContainer.layoutParams = params
        }

        binding.card.setCardBackgroundColor(backgroundColor)
        binding.title.text = titleText
        // The size is already in pixels. Applying it as sp would scale it a second time by the
        // font scale.
        binding.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize)
    }
}
