/*
 * Shows a large error tile with a title, content text and a retry button. It is configured through
 * properties or through XML attributes read once in init. Each property forwards to a view in the
 * inflated layout. Click listeners go to the card and the retry button rather than to this view.
 * Without an attribute, the title uses the error colour.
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
import de.talrato.c24.commonui.databinding.ErrorTileBigBinding
import kotlin.jvm.JvmOverloads

class ErrorTileBigView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before the init block, so it is set when init assigns the properties; placing init
     * above it would touch binding before it exists.
     */
    private val binding = ErrorTileBigBinding.inflate(LayoutInflater.from(context), this)

    @JvmName("applyTitle")
    fun setTitle(value: CharSequence?) {
        title = value
    }

    var title: CharSequence?
        get() = binding.errorTitle.text
        set(title) {
            binding.errorTitle.text = title
            // Clearing the title also hides its view, and titleIsVisible can later show it again
            // with empty text.
            binding.errorTitle.isVisible = title != null
        }

    @get:ColorInt
    var titleColor: Int
        get() = binding.errorTitle.currentTextColor
        set(colorInt) = binding.errorTitle.setTextColor(colorInt)

    @JvmName("applyTitleIsVisible")
    fun setTitleIsVisible(value: Boolean) {
        titleIsVisible = value
    }

    var titleIsVisible: Boolean
        get() = binding.errorTitle.isVisible
        set(visible) {
            binding.errorTitle.isVisible = visible
        }

    @JvmName("applyContent")
    fun setContent(value: CharSequence?) {
        content = value
    }

    var content: CharSequence?
        get() = binding.errorContent.text
        set(content) {
            binding.errorContent.text = content
        }

    @get:ColorInt
    var contentColor: Int
        get() = binding.errorContent.currentTextColor
        set(colorInt) = binding.errorContent.setTextColor(colorInt)

    var contentIsVisible: Boolean
        get() = binding.errorContent.isVisible
        set(visible) {
            binding.errorContent.isVisible = visible
        }

    var retryIsVisible: Boolean
        get() = binding.retryButton.isVisible
        set(visible) {
            binding.retryButton.isVisible = visible
        }

    /**
     * Hands the listener to both the card and the retry button, so a tap on either runs it; this
     * view itself gets no listener.
     */
    override fun setOnClickListener(it: View.OnClickListener?) {
        binding.cardView.setOnClickListener(it)
        binding.retryButton.setOnClickListener(it)
    }

    init {
        // Indices are positions in StyleableIds.inputAttrs. Missing attributes fall back to the
        // given defaults, and a missing string yields null.
        context.obtainStyledAttributes(
            attrs,
            StyleableIds.inputAttrs
        ).apply {
            title = getString(4)
            titleColor = getColor(
                5, ContextCompat.getColor(context, R.color.stateError)
            )
            // Runs after the title setter. With no title attribute, the title is first hidden by
            // the null text and then shown again by the default true.
            titleIsVisible = getBoolean(6, true)
            content = getString(0)
            contentColor = getColor(
                1,
                ContextCompat.getColor(context, R.color.fontPrimary)
            )
            contentIsVisible = getBoolean(2, true)
            retryIsVisible = getBoolean(7, true)
        }
    }
}
