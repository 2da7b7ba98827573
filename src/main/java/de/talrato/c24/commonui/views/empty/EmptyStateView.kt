/*
 * Shows an empty-state tile whose title and description are read and written straight through to
 * the inflated layout's text views. The layout's icon is hidden when the view is created.
 */
package de.talrato.c24.commonui.views.empty

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import de.talrato.c24.commonui.databinding.EmptyStateTileBinding
import kotlin.jvm.JvmOverloads

/**
 * A view to display an empty state.
 */
class EmptyStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent, so the layout's views are attached as children at once.
     * The binding is public, so callers can reach those views directly.
     */
    val binding = EmptyStateTileBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.emptyStateIcon.isVisible = false
    }

    /**
     * The title property already compiles to a JVM setTitle(CharSequence), so this function needs
     * another JVM name to avoid a signature clash.
     */
    @JvmName("applyTitle")
    fun setTitle(value: CharSequence?) {
        title = value
    }

    var title: CharSequence?
        get() = binding.titleTextView.text
        set(value) {
            binding.titleTextView.text = value
        }

    var infoText: CharSequence?
        get() = binding.descriptionTextView.text
        set(value) {
            binding.descriptionTextView.text = value
        }
}
