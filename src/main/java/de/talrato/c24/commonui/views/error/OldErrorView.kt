/*
 * Shows an error container with a title, content and a retry button that can show a loading state.
 * It is set up through properties or through XML attributes read in init. Each property forwards
 * directly to a view in the inflated layout. The apply-named functions give JVM callers setters
 * that do not clash with the property setters. Clicks go only to the retry button.
 */
package de.talrato.c24.commonui.views.error

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import de.c24.bankapp.R
import de.talrato.c24.commonui.StyleableIds
import de.talrato.c24.commonui.databinding.OldErrorContainerBinding
import kotlin.jvm.JvmOverloads

/**
 * Displays an old error tile.
 */
class OldErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = OldErrorContainerBinding.inflate(LayoutInflater.from(context), this)

    var title: CharSequence?
        get() = binding.errorTitle.text
        set(value) {
            binding.errorTitle.text = value
            // A null title hides the title view; titleIsVisible can override that visibility
            // afterwards.
            binding.errorTitle.isVisible = value != null
        }

    @JvmName("applyContent")
    fun setContent(value: CharSequence?) {
        content = value
    }

    var content: CharSequence?
        get() = binding.errorContent.text
        set(value) {
            binding.errorContent.text = value
        }

    @JvmName("applyRetryButtonText")
    fun setRetryButtonText(value: CharSequence?) {
        retryButtonText = value
    }

    var retryButtonText: CharSequence?
        get() = binding.errorRetryButton.text
        set(value) {
            binding.errorRetryButton.text = value
        }

    @get:ColorInt
    var titleColor: Int
        get() = binding.errorTitle.currentTextColor
        set(colorInt) = binding.errorTitle.setTextColor(colorInt)

    @get:ColorInt
    var contentColor: Int
        get() = binding.errorContent.currentTextColor
        set(colorInt) = binding.errorContent.setTextColor(colorInt)

    @JvmName("applyTitleIsVisible")
    fun setTitleIsVisible(value: Boolean) {
        titleIsVisible = value
    }

    var titleIsVisible: Boolean
        get() = binding.errorTitle.isVisible
        set(visible) {
            binding.errorTitle.isVisible = visible
        }

    var contentIsVisible: Boolean
        get() = binding.errorContent.isVisible
        set(visible) {
            binding.errorContent.isVisible = visible
        }

    /**
     * Forwards to the retry button's own isLoading state, and this view keeps no copy of it.
     */
    var retryButtonIsLoading: Boolean
        get() = binding.errorRetryButton.isLoading
        set(isLoading) {
            binding.errorRetryButton.isLoading = isLoading
        }

    @JvmName("applyRetryButtonIsLoading")
    fun setRetryButtonIsLoading(isLoading: Boolean) {
        retryButtonIsLoading = isLoading
    }

    @JvmName("applyTitle")
    fun setTitle(text: CharSequence?) {
        title = text
    }

    /**
     * Only the retry button gets the listener, so taps elsewhere on the container do nothing.
     */
    override fun setOnClickListener(it: View.OnClickListener?) {
        binding.errorRetryButton.setOnClickListener(it)
    }

    init {
        // Attribute indices refer to StyleableIds.inputAttrs and match those used in
        // ErrorTileBigView, except that index 3 is read only here. The title also defaults to the
        // primary font colour here instead of the error colour.
        context.obtainStyledAttributes(
            attrs,
            StyleableIds.inputAttrs
        ).apply {
            title = getString(4)
            titleColor = getColor(
                5,
                ContextCompat.getColor(context, R.color.fontPrimary)
            )
            // Applied after title, so a missing title attribute first hides the title, and the
            // default true then shows it again.
            titleIsVisible = getBoolean(6, true)
            content = getString(0)
            contentColor = getColor(
                1,
                ContextCompat.getColor(context, R.color.fontPrimary)
            )
            contentIsVisible = getBoolean(2, true)
            // A missing attribute leaves the retry button with null text.
            retryButtonText = getString(3)
            // This class has no retry visibility property, so the attribute sets the button's
            // visibility directly.
            binding.errorRetryButton.isVisible = getBoolean(
                7,
                true
            )
        }
    }
}
