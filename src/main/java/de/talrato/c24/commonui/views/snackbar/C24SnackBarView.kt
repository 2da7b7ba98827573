/*
 * Content view for a Material snackbar that inflates a title-and-message layout, colours the title
 * with the error state colour and hides each text view when it has nothing to show. Both content
 * animation callbacks do nothing, so only the bar's own animation moves it.
 */
package de.talrato.c24.commonui.views.snackbar

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.material.snackbar.ContentViewCallback
import de.c24.bankapp.R
import de.talrato.c24.commonui.databinding.TitleMessageBinding

class C24SnackBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ContentViewCallback {

    /**
     * The JvmName keeps this function from clashing on the JVM with the setter generated for the
     * title property.
     */
    @JvmName("applyTitle")
    fun setTitle(value: String?) {
        title = value
    }

    var title: String?
        get() = binding.title.text.toString()
        set(value) {
            // Only null hides the title; an empty string keeps it visible, whereas the message
            // below is hidden for any blank text such as "  ".
            binding.title.visibility = if (value == null) GONE else VISIBLE
            binding.title.text = value
        }

    var message: String
        get() = binding.message.text.toString()
        set(value) {
            binding.message.text = value
            binding.message.visibility = if (value.isNotBlank()) {
                VISIBLE
            } else {
                GONE
            }
        }

    var binding: TitleMessageBinding

    init {
        inflate(context, R.layout.view_c24_snackbar, this)
        binding = TitleMessageBinding.bind(this)
        val titleColor = resources.getColor(R.color.stateError, context.theme)
        binding.title.setTextColor(titleColor)
    }

    override fun animateContentIn(delay: Int, duration: Int) {
        // No content animation
    }

    override fun animateContentOut(delay: Int, duration: Int) {
        // No content animation
    }
}
