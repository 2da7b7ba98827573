/*
 * Shows a title next to a start icon from an inflated ViewActionMiddleBinding, exposing the title
 * text and both child views.
 */
package de.talrato.c24.commonui.views.action

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import de.talrato.c24.commonui.databinding.ViewActionMiddleBinding
import de.talrato.c24.commonui.views.actionicon.ActionIconView

/**
 * Common ViewGroup to display Title and icon
 */
class ActionMiddleView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = ViewActionMiddleBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The title property already produces a JVM setTitle with the same signature, so this function
     * is renamed for Java callers to avoid a clash; it just delegates to the property.
     */
    @JvmName("applyTitle")
    fun setTitle(value: CharSequence?) {
        title = value
    }

    var title: CharSequence?
        get() = binding.title.text
        set(value) {
            binding.title.text = value
        }

    val iconItem: ActionIconView
        get() = binding.startIcon

    val titleItem: TextView
        get() = binding.title
}
