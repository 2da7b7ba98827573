/*
 * Builds a list-style row from an inflated layout binding. The row holds a title, an optional
 * subtitle with a separator line, a start icon with a badge, an end icon, a chip with a shimmer
 * placeholder, and a Lottie view that can briefly replace the end icon. Most properties read or
 * write the matching child view directly, so the view hierarchy holds their state, while a few
 * also keep a backing field with the last value set. Every constructor inflates the binding
 * through the field initializer and then runs applyAttributes, which copies styled XML attributes
 * into these properties. Clicks go to the inner root layout, and LottieAnimationEndListener
 * restores the end icon once the success animation ends.
 */
package de.talrato.c24.commonui.views.action

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import de.c24.bankapp.R
import de.talrato.c24.commonui.StyleableIds
import de.talrato.c24.commonui.databinding.ViewActionBinding
import de.talrato.c24.commonui.views.actionicon.ActionIcon

/**
 * An item containing a title, a sub title, a start icon and an end icon.
 */
class ActionView : FrameLayout {

    /**
     * Inflated as a field initializer, so it runs after the FrameLayout super call and before any
     * secondary constructor body, which applyAttributes depends on. It is public so
     * LottieAnimationEndListener can toggle the end icon and the Lottie view.
     */
    val binding: ViewActionBinding =
        ViewActionBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The text of the title
     */
    @JvmName("applyTitle")
    fun setTitle(value: CharSequence?) {
        // Given the JVM name applyTitle because the title property's setter already compiles to
        // setTitle(CharSequence), and the two would otherwise clash; the other apply* functions
        // follow the same pattern.
        title = value
    }

    var title: CharSequence?
        get() = binding.title.text
        set(value) {
            binding.title.text = value
        }

    /**
     * The text of the sub title
     */
    @JvmName("applySubTitle")
    fun setSubTitle(value: CharSequence?) {
        subTitle = value
    }

    var subTitle: CharSequence?
        get() = binding.subTitle.text
        set(value) {
            // A null subtitle hides both the separator line and the text view but keeps the old
            // text; any non-null value, even an empty one, shows both.
            if (value != null) {
                binding.subTitleLine.visibility = VISIBLE
                binding.subTitle.visibility = VISIBLE
                binding.subTitle.text = value
            } else {
                binding.subTitleLine.visibility = GONE
                binding.subTitle.visibility = GONE
            }
        }

    /**
     * The icon at the end of the the [ActionView]
     */
    var endIcon: Drawable?
        get() = binding.endIcon.drawable
        set(value) {
            binding.endIcon.setImageDrawable(value)
        }

    /**
     * The null initializer only assigns the backing field, because Kotlin initializers bypass
     * custom setters, so the start icon keeps its layout default until this property is assigned.
     */
    var iconCircleBackground: Drawable? = null
        set(value) {
            field = value
            binding.startIcon.backgroundCircleDrawable = value
        }

    var iconColor: ColorStateList? = null
        set(value) {
            field = value
            // As with iconCircleBackground, the null default is never pushed to the start icon;
            // only an explicit assignment changes its tint.
            binding.startIcon.tint = value
        }

    /**
     * The padding of the end icon
     */
    var endIconPadding: Int
        get() = binding.endIcon.paddingEnd
        set(value) {
            // Applies the same value to all four sides, while the getter reports only the end
            // padding.
            binding.endIcon.setPadding(value, value, value, value)
        }

    /**
     * The tint color of the end icon
     */
    var newActionItemDrawableEndTint: ColorStateList?
        get() = binding.endIcon.imageTintList
        set(value) {
            binding.endIcon.imageTintList = value
        }

    /**
     * Seeded from the text already in the inflated layout, which works only because binding is
     * declared above this property.
     */
    var actionIconText: CharSequence = binding.actionIcon.text
        set(value) {
            field = value
            binding.actionIcon.text = value
        }

    /**
     * The sub title with font awesome string
     */
    var hasSubTitleFontAwesomeRight: String?
        get() = binding.subTitle.text.toString()
        set(value) {
            // A null value leaves the right-hand icon view as it is rather than hiding it.
            value?.also {
                binding.subTitleFontAwesomeRight.visibility = VISIBLE
                binding.subTitleFontAwesomeRight.setIcon(it)
            }
        }

    var hasActionIcon: Boolean
        get() = binding.actionIcon.isVisible
        set(value) {
            binding.actionIcon.isVisible = value
        }

    /**
     * The icon at the start of the [ActionView]
     */
    val startIcon: ActionIcon?
        get() = binding.startIcon.icon

    /**
     * Unlike assigning binding.startIcon.icon alone, this also makes the start icon layout
     * visible.
     */
    fun setStartIcon(icon: ActionIcon) {
        binding.startIconLayout.visibility = VISIBLE
        binding.startIcon.icon = icon
    }

    /**
     * The default resource id is only stored, because the initializer skips the setter; the badge
     * gets a drawable only when this property is assigned.
     */
    var startIconBadgeBackground: Int = R.drawable.background_bubble_message_center
        set(value) {
            field = value
            binding.startIconBadge.background = ContextCompat.getDrawable(context, value)
        }

    var badgesText: CharSequence = binding.badgesTx.text
        set(value) {
            field = value
            binding.badgesTx.text = value
        }

    /**
     * Defines if the item has a ripple effect
     */
    var hasRipple: Boolean = true
        set(value) {
            // Resolves the theme's selectableItemBackground with resolveRefs set to true, so
            // resourceId holds a drawable resource that becomes the root layout background; false
            // removes any background. The default true is not applied until the setter runs.
            if (value) {
                with(TypedValue()) {
                    binding.rootLayout.context.theme.resolveAttribute(
                        android.R.attr.selectableItemBackground,
                        this,
                        true
                    )

                    binding.rootLayout.setBackgroundResource(resourceId)
                }
            } else {
                binding.rootLayout.background = null
            }
            field = value
        }

    /**
     * The text which should be displayed as chip
     */
    var chipText: String? = null
        set(value) {
            // Example: null or "" hides the chip, shows the placeholder and starts the shimmer,
            // while "New" shows the chip, hides the placeholder and hides the shimmer.
            binding.chip.text = value
            binding.chip.isVisible = !value.isNullOrEmpty()
            binding.chipPlaceHolder.isVisible = value.isNullOrEmpty()

            if (!value.isNullOrEmpty()) {
                binding.shimmerChip.hideShimmer()
            } else {
                binding.shimmerChip.startShimmer()
            }
            field = value
        }

    /**
     * Disables the clickability
     */
    var disableClick: Boolean = false
        set(value) {
            field = value
            // Only the inner root layout's clickable flag changes; the outer FrameLayout is left
            // as it is.
            binding.rootLayout.isClickable = !value
        }

    /**
     * Plays a custom lottie animation instead of the icon
     */
    var showSuccessAnimationOnClick: Boolean = false

    /**
     * The root view of the whole ActionView
     */
    val actionItem: View
        get() = binding.root

    /**
     * The check for the visibility of the chip
     */
    var chipIsVisible: Boolean
        get() = binding.shimmerChip.isVisible
        set(value) {
            binding.shimmerChip.isVisible = value

        }

    var hasStartIcon: Boolean
        get() = binding.startIconLayout.isVisible
        set(value) {
            binding.startIconLayout.isVisible = value

        }

    var hasStartIconBadge: Boolean
        get() = binding.startIconBadge.isVisible
        set(value) {
            binding.startIconBadge.isVisible = value

        }

    var hasBadges: Boolean
        get() = binding.badgesTx.isVisible
        set(value) {
            binding.badgesTx.isVisible = value
        }

    /**
     * The text appearance that is applied to the title.
     */
    var textAppearance: TextAppearance = MediumBodyAction()
        set(value) {
            field = value
            // Both this property and titleTextAppearance style the same title view, so whichever
            // is assigned last wins; the MediumBodyAction default is not applied by the
            // initializer.
            binding.title.setTextAppearance(field.resourceId)
        }

    /**
     * The text appearance that is applied to the title.
     *
     * Will apply the this text appearance directly. If you change the [textAppearance], this style will get lost!
     */
    @JvmName("applyTitleTextAppearance")
    fun setTitleTextAppearance(value: Int) {
        titleTextAppearance = value
    }

    var titleTextAppearance: Int = -1
        set(value) {
            field = value
            // The initial -1 is never applied because the initializer skips this setter;
            // applyAttributes assigns a real style resource during construction.
            binding.title.setTextAppearance(field)
        }

    override fun setEnabled(enabled: Boolean) {
        // Only the inner root layout is enabled or disabled, while the whole view drops to half
        // opacity when disabled and returns to full opacity otherwise.
        binding.rootLayout.isEnabled = enabled
        alpha = if (enabled) 1f else 0.5f
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        // The wrapper is installed on the inner root layout even for a null listener, in which
        // case it does nothing; the listener receives this ActionView, not the root layout.
        binding.rootLayout.setOnClickListener {
            listener?.also {
                if (showSuccessAnimationOnClick) {
                    // INVISIBLE keeps the end icon's space, so the Lottie view plays in place and
                    // the row does not reflow; the animation starts before the listener runs.
                    binding.endIcon.visibility = INVISIBLE
                    binding.lottieView.visibility = VISIBLE
                    binding.lottieView.addAnimatorListener(
                        LottieAnimationEndListener(this)
                    )
                    binding.lottieView.playAnimation()
                }

                it.onClick(this)
            }
        }
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        // Reads from StyleableIds.chipAttrs by index; the array must stay open until
        // ActionIcon.fromTypedArray has read from it, so it is recycled only at the end.
        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.chipAttrs)
        val endIcon = ContextCompat.getDrawable(
            context,
            typedArray.getResourceId(6, R.drawable.ic_arrow_forward)
        )
        val endIconTint =
            typedArray.getColor(7, resources.getColor(R.color.defaultColor))
        val title = typedArray.getString(14)
        val subtitle = typedArray.getString(13)
        val hasStartIcon = typedArray.getBoolean(9, false)
        val startIconEnabled = typedArray.getBoolean(10, true)
        val titleTextAppearance = typedArray.getResourceId(
            15,
            R.style.Text_Body_M_Medium
        )
        val endIconPadding = typedArray.getDimensionPixelSize(
            8,
            resources.getDimensionPixelSize(R.dimen.d0_three_quarter)
        )
        val tintColorStateList = typedArray.getColorStateList(7)
        val startIcon = ActionIcon.fromTypedArray(typedArray)

        // Assigned directly rather than through setStartIcon, so only hasStartIcon below decides
        // whether the start layout is visible.
        binding.startIcon.icon = startIcon

        this.title = title
        this.subTitle = subtitle
        // The boolean at index 10 (default true) controls the start icon layout, and the one at
        // index 9 (default false) controls the action icon.
        this.hasStartIcon = startIconEnabled
        this.endIcon = endIcon
        // The tint is set twice: first the single color from getColor, falling back to
        // defaultColor, then the full state list from the same index 7 if one exists. With no
        // value, getColorStateList returns null and the fallback tint stays.
        newActionItemDrawableEndTint = ColorStateList.valueOf(endIconTint)
        this.hasActionIcon = hasStartIcon
        this.endIconPadding = endIconPadding
        if (tintColorStateList != null) {
            newActionItemDrawableEndTint = tintColorStateList
        }
        // Assigned last, so the style from index 15, or Text_Body_M_Medium by default, is the one
        // on the title after construction.
        this.titleTextAppearance = titleTextAppearance

        typedArray.recycle()
    }

    fun showSuccessAnimation() {
        if (showSuccessAnimationOnClick) {
            // Unlike the click path, this collapses the end icon with GONE, and it does nothing
            // unless showSuccessAnimationOnClick is true.
            binding.endIcon.visibility = GONE
            binding.lottieView.visibility = VISIBLE
            binding.lottieView.addAnimatorListener(LottieAnimationEndListener(this))
            binding.lottieView.playAnimation()
        }
    }

    constructor(context: Context) : super(context) {
        // With a null AttributeSet, each read in applyAttributes falls back to its default or to
        // the theme's value.
        applyAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyAttributes(attrs)
    }

    fun setEndIconVisibility(visible: Boolean) {
        binding.endIcon.visibility = if (visible) VISIBLE else GONE
    }

    fun setUpSubtitleVisibility(visible: Boolean) {
        // Touches only the subtitle text view, not the separator line that the subTitle setter
        // also toggles.
        binding.subTitle.visibility = if (visible) VISIBLE else GONE
    }

    // Setter-style calls of the delegates that bind this view (see setTitle).
    @JvmName("applyEndIcon")
    fun setEndIcon(value: Drawable?) {
        endIcon = value
    }

    @JvmName("applyIconCircleBackground")
    fun setIconCircleBackground(value: Drawable?) {
        iconCircleBackground = value
    }

    @JvmName("applyIconColor")
    fun setIconColor(value: ColorStateList?) {
        iconColor = value
    }

    @JvmName("applyEndIconPadding")
    fun setEndIconPadding(value: Int) {
        endIconPadding = value
    }

    @JvmName("applyHasSubTitleFontAwesomeRight")
    fun setHasSubTitleFontAwesomeRight(value: String?) {
        hasSubTitleFontAwesomeRight = value
    }

    @JvmName("applyHasActionIcon")
    fun setHasActionIcon(value: Boolean) {
        hasActionIcon = value
    }

    @JvmName("applyBadgesText")
    fun setBadgesText(value: CharSequence) {
        badgesText = value
    }

    @JvmName("applyChipText")
    fun setChipText(value: String?) {
        chipText = value
    }

    @JvmName("applyShowSuccessAnimationOnClick")
    fun setShowSuccessAnimationOnClick(value: Boolean) {
        showSuccessAnimationOnClick = value
    }

    @JvmName("applyChipIsVisible")
    fun setChipIsVisible(value: Boolean) {
        chipIsVisible = value
    }

    @JvmName("applyHasBadges")
    fun setHasBadges(value: Boolean) {
        hasBadges = value
    }
}
