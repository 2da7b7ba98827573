/*
 * Wraps an ActionView with a loading overlay driven by a looping Lottie animation. The title, end
 * icon padding, start icon, click listener and clickability pass straight through to the inner
 * ActionView, which holds their state. During init the overlay is hidden first. Then this view's
 * own styled attributes are read with the same indices as ActionView and written onto the inner
 * view, replacing whatever that view set when it was built.
 */
package de.talrato.c24.commonui.views.action

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieDrawable
import de.c24.bankapp.R
import de.talrato.c24.commonui.StyleableIds
import de.talrato.c24.commonui.databinding.BlurrableActionItemBinding
import de.talrato.c24.commonui.views.actionicon.ActionIcon
import kotlin.jvm.JvmOverloads

/**
 * An item containing a title, a sub title, a start icon and an end icon
 */
class BlurrableActionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Declared before init, so Kotlin inflates it before the init block touches the loading views
     * and actionItemView.
     */
    val binding =
        BlurrableActionItemBinding.inflate(LayoutInflater.from(context), this)

    val actionItemView : ActionView
    get() = binding.actionItemView

    var disableClick: Boolean
        get() = actionItemView.disableClick
        set(value) {
            actionItemView.disableClick = value
        }

    /**
     * The text of the title
     */
    @JvmName("applyTitle")
    fun setTitle(value: CharSequence?) {
        // Given the JVM name applyTitle so it does not clash with the title property's setter.
        title = value
    }

    var title: CharSequence?
        get() = actionItemView.title
        set(value){
            actionItemView.title = value
        }

    /**
     * The padding of the end icon
     */
    var endIconPadding: Int
        get() = binding.actionItemView.endIconPadding
        set(value){
            binding.actionItemView.endIconPadding = value
        }

    /**
     * The icon at the start of the [ActionView]
     */
    @JvmName("applyStartIcon")
    fun setStartIcon(value: ActionIcon?) {
        startIcon = value
    }

    var startIcon: ActionIcon?
        get() = binding.actionItemView.startIcon
        set(value) {
            // A null icon is ignored and the current start icon stays; a non-null one also shows
            // the start icon layout through ActionView.setStartIcon.
            if (value != null) {
                binding.actionItemView.setStartIcon(value)
            }
        }

    fun setLoading(isLoading: Boolean) {
        // Each true call reloads loading_dots, loops it without end and restarts it; false hides
        // the overlay and pauses rather than cancels, so the animation keeps its position.
        binding.loading.isVisible = isLoading

        if (isLoading) {
            binding.loadingAnimation.setAnimation(R.raw.loading_dots)
            binding.loadingAnimation.repeatCount = LottieDrawable.INFINITE
            binding.loadingAnimation.playAnimation()
        } else {
            binding.loadingAnimation.pauseAnimation()
        }
    }
    init {
        // Runs first, so the overlay starts hidden and paused before any attributes are applied.
        setLoading(false)

        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.chipAttrs)
        val endIcon = ContextCompat.getDrawable(
            context,
            typedArray.getResourceId(6, R.drawable.ic_arrow_forward)
        )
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

        with(actionItemView) {
            setStartIcon(startIcon)

            this.title = title
            this.subTitle = subtitle
            // Assigned after setStartIcon, so this value decides whether the start layout is
            // visible.
            this.hasStartIcon = startIconEnabled
            this.endIcon = endIcon
            this.hasActionIcon = hasStartIcon
            // Unlike ActionView, there is no fallback color here: without a value at index 7, the
            // end icon tint list is set to null.
            this.newActionItemDrawableEndTint = tintColorStateList
            this.titleTextAppearance = titleTextAppearance
            this.endIconPadding = endIconPadding
        }

        typedArray.recycle()
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        // Forwards to ActionView, so the listener receives the inner ActionView rather than this
        // wrapper, and the success animation option applies.
        actionItemView.setOnClickListener(listener)
    }
}
