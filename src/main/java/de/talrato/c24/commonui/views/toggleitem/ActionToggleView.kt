/*
 * Settings row that pairs a MaterialSwitch with a title, an optional subtitle, a start icon and an
 * info circle, all inflated from one binding. The checked state lives only in the switch, and
 * every Checkable method delegates to it. During construction, values read by index from
 * StyleableIds.frameAttrs are pushed through the public property setters, so the XML path and
 * later code calls share the same logic. Because some setters change the same view, the order of
 * assignments in init matters.
 */
package de.talrato.c24.commonui.views.toggleitem

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.google.android.material.materialswitch.MaterialSwitch
import de.c24.bankapp.R
import de.talrato.c24.commonui.StyleableIds
import de.talrato.c24.commonui.databinding.ViewActionToggleBinding
import de.talrato.c24.commonui.extensions.setDebouncedClickListener
import de.talrato.c24.commonui.views.actionicon.ActionIcon

class ActionToggleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Checkable {

    val binding = ViewActionToggleBinding.inflate(LayoutInflater.from(context), this)

    @JvmName("applyStartIcon")
    fun setStartIcon(value: ActionIcon?) {
        startIcon = value
    }

    var startIcon: ActionIcon? = null
        set(value) {
            field = value
            // Setting any icon, even null, forces the icon view visible. To hide it,
            // startIconVisible must be assigned afterwards.
            binding.startIcon.visibility = View.VISIBLE
            binding.startIcon.icon = value
        }

    var startIconVisible: Boolean
        get() = binding.startIcon.visibility == View.VISIBLE
        set(value) {
            // This maps true to VISIBLE and false to GONE, so a hidden icon takes no layout space.
            binding.startIcon.visibility = value.takeIf { it }?.let {
                View.VISIBLE
            } ?: View.GONE
        }

    var infoCircleVisible: Boolean
        get() = binding.infoCircle.visibility == View.VISIBLE
        set(value) {
            binding.infoCircle.visibility = value.takeIf { it }?.let {
                View.VISIBLE
            } ?: View.GONE
        }

    var textAppearance: ToggleItemBase = BodyMediumToggleItem()
        set(value) {
            field = value
            binding.title.setTextAppearance(value.value)
        }

    @JvmName("applyTitleTextAppearance")
    fun setTitleTextAppearance(value: Int) {
        titleTextAppearance = value
    }

    var titleTextAppearance: Int = -1
        set(value) {
            field = value
            binding.title.setTextAppearance(value)
        }

    var titleIsMediumBold: Boolean = true
        set(value) {
            when (value) {
                true ->  binding.title.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                false -> binding.title.typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
            }
            field = value
        }

    /**
     * True makes both the row and the switch non-clickable. False makes them clickable again.
     * Listeners are kept either way; they just stop receiving taps while it is true.
     */
    var disableClick: Boolean = false
        set(value) {
            binding.rootLayout.isClickable = value.not()
            binding.switchCompat.isClickable = value.not()
            field = value
        }

    var startIconColor: Int = R.color.primaryBlue
        set(startIconColor) {
            field = startIconColor

            binding.startIcon.tint = (
                ContextCompat.getColorStateList(
                    context,
                    startIconColor
                )
            )
        }

    /**
     * Index 13 falls back to Text_Body_M_Medium when the attribute is missing. getInt for max
     * lines defaults to 1.
     */
    init {
        context.obtainStyledAttributes(attrs, StyleableIds.frameAttrs).apply {
            val title = getString(11)
            val subTitle = getString(9)
            val titleMaxLines = getInt(12, 1)
            val subtitleMaxLines = getInt(10, 1)

            val startIconVisibility = getBoolean(8, true)
            val infoCircleVisibility = getBoolean(7, false)
            val enableClick = getBoolean(6, true)
            val titleTextAppearance = getResourceId(
                13,
                R.style.Text_Body_M_Medium
            )

            this@ActionToggleView.startIcon = ActionIcon.fromTypedArray(this)
            this@ActionToggleView.title = title
            // subtitleMaxLines is set before subtitle. Setting subtitle only adjusts the text and
            // visibility, so the line limit is already in place when the text arrives.
            this@ActionToggleView.subtitleMaxLines = subtitleMaxLines
            this@ActionToggleView.subtitle = subTitle
            this@ActionToggleView.titleMaxLines = titleMaxLines
            // This must follow the startIcon assignment, because that setter always makes the icon
            // visible. If the order were swapped, a false value here would be overridden.
            this@ActionToggleView.startIconVisible = startIconVisibility
            this@ActionToggleView.infoCircleVisible = infoCircleVisibility
            this@ActionToggleView.titleTextAppearance = titleTextAppearance

            recycle()

            // The listener is attached only when enabled through XML. Tapping anywhere on the row
            // then flips the switch through toggle(), which also notifies any
            // OnCheckedChangeListener.
            if (enableClick) {
                binding.rootLayout.setOnClickListener { toggle() }
            }
        }
    }

    fun setSwitchOnClickListener(onClick: (View) -> Unit) {
        binding.switchCompat.setOnClickListener(onClick)
    }

    fun setInfoIconOnClickListener(onClickListener: View.OnClickListener) {
        binding.infoCircle.setDebouncedClickListener(onClickListener)
    }

    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        binding.switchCompat.setOnCheckedChangeListener(listener)
    }

    val switchCompatItem: MaterialSwitch
        get() = binding.switchCompat

    @JvmName("applyTitle")
    fun setTitle(value: CharSequence?) {
        title = value
    }

    var title: CharSequence?
        get() = binding.title.text
        set(title) {
            binding.title.text = title
        }

    var subtitle: CharSequence?
        get() = binding.subTitle.text
        set(subtitle) {
            binding.subTitle.text = subtitle
            // Null hides the subtitle with GONE, but any non-null value shows it, including an
            // empty string.
            binding.subTitle.visibility = subtitle?.let { View.VISIBLE } ?: View.GONE
        }

    var titleMaxLines: Int
        get() = binding.title.maxLines
        set(number) {
            binding.title.maxLines = number
        }

    var subtitleMaxLines: Int
        get() = binding.subTitle.maxLines
        set(number) {
            // -1 is treated as no limit: -1 becomes Int.MAX_VALUE, while 3 stays 3. The getter
            // then returns Int.MAX_VALUE rather than -1.
            binding.subTitle.maxLines = when (number) {
                -1 -> Int.MAX_VALUE
                else -> number
            }
        }

    override fun isChecked(): Boolean = binding.switchCompat.isChecked

    override fun setChecked(checked: Boolean) {
        binding.switchCompat.isChecked = checked
    }

    override fun toggle() {
        binding.switchCompat.toggle()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.switchCompat.isEnabled = enabled
        // Disabling also disables the switch and dims the whole row to half opacity. Enabling
        // restores full opacity.
        alpha = if (enabled) 1f else 0.5f
    }
}
