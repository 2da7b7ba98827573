/*
 * Builds a settings row whose checked state lives only in the embedded MaterialSwitch: the
 * Checkable overrides, properties and listener setters all forward to views of the inflated
 * binding. Construction reads the styled attributes once to set up the icon, tint, texts, text
 * margin, info circle and separator. It then adds a ripple background and, only when the info
 * circle is hidden, a click handler that passes row clicks to the switch. Later calls to
 * setEnabled, setLoading and setIconColor recolour text and icon over what construction set.
 */
package de.talrato.c24.commonui.views.toggleitem

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.materialswitch.MaterialSwitch
import de.c24.bankapp.R
import de.talrato.c24.commonui.StyleableIds
import de.talrato.c24.commonui.databinding.SwitchItemBinding
import de.talrato.c24.commonui.views.actionicon.ActionIcon
import de.talrato.c24.commonui.views.actionicon.ActionIconType

/**
 * Item view with a title, an optional icon, an optional subtitle and a MaterialSwitch.
 * Unless the info circle is shown, a click on the item is passed on to the switch.
 */
class SwitchItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), Checkable {
    /**
     * Initialised before the init block runs, so init can already reach every child view; the
     * inflated layout is attached directly to this view.
     */
    val binding = SwitchItemBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Disables clicks on the layout and on the switch.
     */
    var disableClick = false
        set(value) {
            field = value
            // Reads the field that was just assigned, so the row and the switch both follow the
            // new value; setting true also stops row taps from reaching the click handler
            // installed in init.
            isClickable = !disableClick
            binding.pushOptionToggleSwitch.isClickable = !disableClick
        }

    /**
     * The main title of this view.
     */
    var actionContent: CharSequence?
        get() = binding.content.text
        set(content) {
            binding.content.text = content
        }

    /**
     * The action icon; setting it makes the icon visible.
     */
    var actionIcon: ActionIcon?
        get() = binding.switchIcon.icon
        set(icon) {
            binding.switchIcon.visibility = VISIBLE
            binding.switchIcon.icon = icon
        }

    var actionIconTint: ColorStateList?
        get() {
            return binding.switchIcon.tint
        }
        set(tint) {
            binding.switchIcon.tint = tint
        }

    /**
     * Optional text below the title; hidden when null.
     */
    @JvmName("applySubTitle")
    fun setSubTitle(value: CharSequence?) {
        // The JVM name applySubTitle avoids a clash with the setSubTitle accessor generated for
        // the subTitle property; both paths end in the same setter.
        subTitle = value
    }

    var subTitle: CharSequence?
        get() = binding.subContent.text
        set(content) {
            // Only null hides the subtitle; an empty string keeps it visible with no text.
            binding.subContent.visibility = if (content != null) VISIBLE else GONE
            binding.subContent.text = content
        }

    /**
     * The material switch of this item.
     */
    val toggleSwitch: MaterialSwitch
        get() = binding.pushOptionToggleSwitch

    init {
        val defaultFontColor = ContextCompat.getColor(context, R.color.fontPrimary)
        val iconTint: ColorStateList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.defaultColor))
        // -1 means no resource was given, and it doubles as the default passed to getResourceId.
        var backgroundRes = -1

        with(context.obtainStyledAttributes(attrs, StyleableIds.chartAttrs)) {
            val iconRes = this.getResourceId(2, -1)
            val tintColor = this.getColor(
                4,
                ContextCompat.getColor(context, R.color.primaryBlue)
            )
            backgroundRes = this.getResourceId(3, backgroundRes)

            // Uses attribute 9 if set, else d3; whenever an icon resource is present this is
            // replaced with d2 below, so an explicit attribute 9 is ignored in that case.
            var marginTextStart = getDimensionPixelSize(9, resources.getDimensionPixelSize(R.dimen.d3))

            val content = getString(1)
            val advert = getString(8)

            val contentIcon = binding.switchIcon
            if (iconRes != -1) {
                contentIcon.visibility = VISIBLE
                // The icon is a drawable ActionIcon of size 24, tinted from attribute 4, which
                // defaults to primaryBlue.
                val iconType = ActionIcon(ActionIconType.DRAWABLE).apply {
                    drawable = iconRes
                    size = 24F
                }
                contentIcon.icon = iconType
                contentIcon.tint = ColorStateList.valueOf(tintColor)

                marginTextStart = resources.getDimensionPixelSize(R.dimen.d2)
            }

            // Applied whenever attribute 3 is set, whether or not an icon resource was given.
            if (backgroundRes != -1) {
                contentIcon.backgroundCircleDrawable = ContextCompat.getDrawable(context, backgroundRes)
            }

            binding.content.apply {
                text = content
            }

            // Null or empty text leaves subContent as the layout defines it.
            if (!advert.isNullOrEmpty()) {
                binding.subContent.apply {
                    visibility = VISIBLE
                    text = advert
                }
            }

            (binding.content.layoutParams as? LayoutParams)
                ?.apply { this.marginStart = marginTextStart }

            // This visibility also decides below whether row clicks are passed to the switch.
            val showAdvertCircle = getBoolean(6, false)
            binding.infoCircle.apply {
                visibility = if (showAdvertCircle) VISIBLE else GONE
                setColorFilter(
                    this@with.getColor(
                        5, ContextCompat.getColor(context, R.color.interactiveBoxText)
                    )
                )
            }


            // The separator is shown unless attribute 7 is explicitly false.
            val showSeparator = getBoolean(7, true)
            binding.separator.visibility = if (showSeparator) VISIBLE else GONE
            // Recycled after the last read; the array must not be read after this point.
            this.recycle()
        }
        val outValue = TypedValue()
        // Resolving with true follows references, so resourceId is the theme's press-feedback
        // drawable.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        setBackgroundResource(outValue.resourceId)

        // without the info circle, a click on the item is passed on to the switch
        if (binding.infoCircle.visibility != VISIBLE) {
            // Decided once at construction: showing or hiding the info circle later neither adds
            // nor removes this listener. performClick toggles the switch and also runs any
            // listener from setSwitchOnClickListener.
            setOnClickListener { binding.pushOptionToggleSwitch.performClick() }
        }
    }

    /**
     * No checked state is stored here, so the switch's OnCheckedChangeListener also fires for
     * setChecked and toggle.
     */
    override fun isChecked(): Boolean {
        return binding.pushOptionToggleSwitch.isChecked
    }

    override fun setChecked(checked: Boolean) {
        binding.pushOptionToggleSwitch.isChecked = checked
    }

    override fun toggle() {
        binding.pushOptionToggleSwitch.toggle()
    }

    /**
     * Enabling applies fixed colours rather than restoring earlier ones, so a tint from attribute
     * 4, actionIconTint or setIconColor(false) is replaced by primaryBlue; disabling greys all
     * three views with gray70.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.content.isEnabled = enabled
        binding.pushOptionToggleSwitch.isEnabled = enabled

        val subContentText = binding.subContent
        val iconView = binding.switchIcon
        val content = binding.content

        val resources = context

        if (enabled) {
            content.setTextColor(ContextCompat.getColor(resources, R.color.fontPrimary))
            subContentText.setTextColor(ContextCompat.getColor(resources, R.color.fontSecondary))
            iconView.tint = ColorStateList.valueOf(ContextCompat.getColor(resources, R.color.primaryBlue))
        } else {
            val textColor = content.currentTextColor
            val iconTint = iconView.tint
            content.setTextColor(ContextCompat.getColor(resources, R.color.gray70))
            subContentText.setTextColor(ContextCompat.getColor(resources, R.color.gray70))
            iconView.tint = ColorStateList.valueOf(ContextCompat.getColor(resources, R.color.gray70))
        }
    }

    fun setErrorText(text: String?) {
        with(binding.errorText) {
            // The error view is made visible even when the text is null.
            visibility = VISIBLE
            this.text = text
        }
    }

    /**
     * Sets the tint of the action icon: [R.color.primaryBlue] if [isActive] is true,
     * otherwise [R.color.gray70].
     */
    fun setIconColor(isActive: Boolean) {
        // For example, setIconColor(false) keeps the icon gray70 until setEnabled(true) or another
        // call resets it.
        val color = if (isActive) {
            R.color.primaryBlue
        } else {
            R.color.gray70
        }

        binding.switchIcon.tint = ColorStateList.valueOf(ContextCompat.getColor(context, color))
    }

    fun setInfoIconOnClickListener(listener: OnClickListener?) {
        binding.infoCircle.setOnClickListener(listener)
    }

    /**
     * Shows the progress bar and disables the view while loading.
     */
    fun setLoading(loading: Boolean) {
        // Goes through the setEnabled override, so loading greys the row, and loading(false)
        // resets colours to the enabled defaults.
        isEnabled = !loading

        with(binding) {
            // INVISIBLE keeps the bar's space in the layout while hidden.
            progressBar.visibility = if (loading) VISIBLE else INVISIBLE
        }
    }

    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        // Replaces any earlier listener on the switch; null removes it.
        binding.pushOptionToggleSwitch.setOnCheckedChangeListener(listener)
    }

    fun setSwitchOnClickListener(listener: (View) -> Unit) {
        // Runs for direct taps on the switch and, through the row's forwarding listener, for taps
        // on the row.
        binding.pushOptionToggleSwitch.setOnClickListener { listener(it) }
    }
}
