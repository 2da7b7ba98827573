/*
 * Renders ClosureConsequenceItemData list rows. isForViewType claims them, onCreateViewHolder
 * inflates the row layout, and onBindViewHolder fills the text and icon from the wrapped
 * consequence.
 */
package de.talrato.c24.account.pages.closure.consequences.adapter

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import de.c24.bankapp.R
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.commonui.extensions.inflateView
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeStyle

class ConsequenceDelegate :
    AbsListItemAdapterDelegate<ClosureConsequenceItemData, DiffItem, ConsequenceViewHolder>() {

    /**
     * The delegate is chosen by item type alone; position is not consulted.
     */
    override fun isForViewType(item: DiffItem, items: MutableList<DiffItem>, position: Int): Boolean {
        return item is ClosureConsequenceItemData
    }

    override fun onCreateViewHolder(parent: ViewGroup): ConsequenceViewHolder {
        return ConsequenceViewHolder(
            parent.inflateView(R.layout.consequences_item_delegate)
        )
    }

    /**
     * Bind method that adds content to the inflated ViewHolder.
     * @param payloads List of objects that describe a partial change to an item for change animations.
     */

    override fun onBindViewHolder(item: ClosureConsequenceItemData, holder: ConsequenceViewHolder, payloads: MutableList<Any>) {
        // payloads is never read, so every bind rewrites all views in full.
        val data = item.accountClosureConsequence

        with(holder.binding) {

            // The color is resolved through the view's context so it follows the current theme,
            // and text and icon share it.
            val fontPrimary = ContextCompat.getColor(text.context, R.color.fontPrimary)
            text.text = data.text
            text.setTextColor(fontPrimary)

            // The icon glyph comes from the data and is drawn in the light Font Awesome style.
            icon.setIcon(data.icon)
            icon.setTypeFace(FontAwesomeStyle.LIGHT)
            icon.setTextColor(fontPrimary)
        }
    }
}
