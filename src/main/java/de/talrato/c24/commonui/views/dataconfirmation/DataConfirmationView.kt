/*
 * Inflates a title-and-value layout into this ConstraintLayout, binds it and takes the title from
 * the first styleable attribute given in XML. After construction, callers show or hide the edit
 * button, set the start icon and attach a click action to the root of the inflated layout.
 */
package de.talrato.c24.commonui.views.dataconfirmation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import de.c24.bankapp.R
import de.talrato.c24.commonui.StyleableIds
import de.talrato.c24.commonui.databinding.ItemTitleValueBinding
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.commonui.views.actionicon.ActionIcon

/**
 *  This view displays a read only element with a title, a start icon and an optional edit button.
 *  A click on the element invokes the listener set via [setOnClickListener].
 */
class DataConfirmationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private val binding: ItemTitleValueBinding

    init {
        val view = LayoutInflater.from(context).inflate(
            R.layout.data_confirmation_item,
            this,
        )
        binding = ItemTitleValueBinding.bind(view)

        // Index 0 is the first entry of StyleableIds.toolbarAttrs; getString returns null when the
        // attribute is absent, so the title stays empty.
        val attributes = context.obtainStyledAttributes(attrs, StyleableIds.toolbarAttrs)
        binding.title.text = attributes.getString(0)
        attributes.recycle()
    }

    fun setEditButtonVisibility(isVisible: Boolean) {
        binding.editButton.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * This overloads View.setOnClickListener with a Kotlin function rather than overriding it, and
     * registers a debounced action on the inner root layout, not on this view.
     */
    fun setOnClickListener(onClickListener: () -> Unit) {
        binding.rootLayout.setDebouncedClickAction { onClickListener() }
    }

    fun setStartIcon(icon: ActionIcon) {
        binding.startIcon.icon = icon
    }
}
