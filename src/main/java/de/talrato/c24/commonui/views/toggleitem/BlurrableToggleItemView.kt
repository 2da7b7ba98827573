/*
 * Wraps an ActionToggleView under a loading overlay that can play a looping animation while the
 * row waits for work to finish. Construction first hides the overlay, then copies a subset of the
 * XML attributes from StyleableIds.frameAttrs into the inner view; the subtitle attributes are not
 * read. Checked state, click listeners, icon, title lines and click blocking are all forwarded to
 * the inner view, so this class holds no toggle state of its own.
 */
package de.talrato.c24.commonui.views.toggleitem

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout
import de.c24.bankapp.R
import de.talrato.c24.commonui.StyleableIds
import de.talrato.c24.commonui.databinding.BlurrableSwitchItemBinding
import de.talrato.c24.commonui.views.actionicon.ActionIcon

class BlurrableToggleItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Checkable {

    private val binding = BlurrableSwitchItemBinding.inflate(LayoutInflater.from(context), this)

    val newSwitchItemView: ActionToggleView get() = binding.switchItemView

    init {
        // This is called before the attributes are read, so the overlay starts hidden and the
        // animation paused.
        setLoading(false)
        context.obtainStyledAttributes(attrs, StyleableIds.frameAttrs).apply {

            val title = getString(11)
            val titleMaxLines = getInt(12, 1)
            val startIconVisibility = getBoolean(8, true)
            val infoCircleVisibility = getBoolean(7, false)
            val enableClick = getBoolean(6, true)
            val titleTextAppearance = getResourceId(
                13,
                R.style.Text_Body_M_Medium
            )

            newSwitchItemView.startIcon = ActionIcon.fromTypedArray(this)
            newSwitchItemView.title = title
            this@BlurrableToggleItemView.titleMaxLines = titleMaxLines
            newSwitchItemView.startIconVisible = startIconVisibility
            newSwitchItemView.infoCircleVisible = infoCircleVisibility
            // Unlike ActionToggleView's own init, this does not attach a row click listener. It
            // only maps the enable flag onto disableClick, so a false attribute blocks taps on
            // both the row and the switch.
            newSwitchItemView.disableClick = !enableClick
            newSwitchItemView.titleTextAppearance = titleTextAppearance

            recycle()
        }
    }

    fun setLoading(isLoading: Boolean) {
        when(isLoading) {
            true -> {
                binding.loading.visibility = View.VISIBLE
                // The animation resource and infinite repeat are set on every call, so each show
                // restarts a looping animation.
                binding.loadingAnimation.setAnimation(R.raw.loading_dots)
                binding.loadingAnimation.repeatCount = ValueAnimator.INFINITE
                binding.loadingAnimation.playAnimation()
            }
            false -> {
                binding.loading.visibility = View.GONE
                // The animation is paused rather than cancelled, and the overlay is hidden with
                // GONE.
                binding.loadingAnimation.pauseAnimation()
            }
        }
    }

    fun setSwitchOnClickListener(onClick: (View) -> Unit) {
        newSwitchItemView.setSwitchOnClickListener(onClick)
    }

    fun setInfoIconOnClickListener(onClickListener: (View) -> Unit) {
        // The Kotlin lambda is converted to View.OnClickListener, which ends up behind the inner
        // view's debounced click handling.
        newSwitchItemView.setInfoIconOnClickListener(onClickListener)
    }

    var disableClick: Boolean
        get() = newSwitchItemView.disableClick
        set(value) {
            newSwitchItemView.disableClick = value
        }

    var titleMaxLines: Int
        get() = binding.switchItemView.titleMaxLines
        set(number) {
            binding.switchItemView.titleMaxLines = number
        }

    @JvmName("applyStartIcon")
    fun setStartIcon(value: ActionIcon?) {
        startIcon = value
    }

    var startIcon: ActionIcon?
        get() = newSwitchItemView.startIcon
        set(value) {
            newSwitchItemView.startIcon = value
        }

    /**
     * Checked state is read from the inner switch, so it matches what the user sees.
     */
    override fun isChecked(): Boolean = newSwitchItemView.isChecked

    override fun setChecked(checked: Boolean) {
        newSwitchItemView.isChecked = checked
    }

    override fun toggle() {
        newSwitchItemView.toggle()
    }
}
