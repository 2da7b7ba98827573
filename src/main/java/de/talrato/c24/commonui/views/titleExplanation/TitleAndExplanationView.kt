/*
 * Labelled block that inflates a title, an HTML explanation and a third HTML text view, then fills
 * the title and explanation from XML attributes during construction. The title and explanation
 * properties have no state of their own: they read and write the bound TextViews' text directly.
 * Callers from Java use the setter methods under their JvmName names.
 */
package de.talrato.c24.commonui.views.titleExplanation

import androidx.annotation.StringRes
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import de.talrato.c24.commonui.StyleableIds
import de.talrato.c24.commonui.databinding.TitleAndExplanationBinding
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView

class TitleAndExplanationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = TitleAndExplanationBinding.inflate(LayoutInflater.from(context), this)

    val titleView: TextView = binding.title
    val explanationView: HtmlTextView = binding.explanation

    val application: HtmlTextView = binding.application

    /**
     * This runs after the binding and view properties above are initialised, which it needs. Index
     * 1 gives the title and index 0 the explanation, read from StyleableIds.pagerAttrs. Index 2
     * controls title visibility and defaults to visible, so a missing attribute still shows the
     * title.
     */
    init {
        context.obtainStyledAttributes(attrs, StyleableIds.pagerAttrs).apply {
            val titleContent = getString(1)
            val titleVisibility =
                getBoolean(2, true)
            val explanationContent = getString(0)
            title = titleContent
            titleView.visibility = if (titleVisibility) View.VISIBLE else View.GONE
            explanation = explanationContent
        }
    }

    var title: CharSequence?
        get() = binding.title.text
        set(value) {
            binding.title.text = value
        }

    var explanation: CharSequence?
        get() = binding.explanation.text
        set(value) {
            binding.explanation.text = value
        }

    /**
     * The JvmName avoids a JVM signature clash with the setter generated for the title property.
     */
    @JvmName("applyTitle")
    fun setTitle(text: CharSequence?) {
        title = text
    }

    @JvmName("applyTitleRes")
    fun setTitle(@StringRes resId: Int) {
        title = context.getString(resId)
    }

    @JvmName("applyExplanation")
    fun setExplanation(text: CharSequence?) {
        explanation = text
    }
}
