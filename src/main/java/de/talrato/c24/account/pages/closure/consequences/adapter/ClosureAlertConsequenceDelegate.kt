package de.talrato.c24.account.pages.closure.consequences.adapter

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import de.c24.bankapp.R
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.commonui.extensions.inflateView

internal class ClosureAlertConsequenceDelegate :
    AbsListItemAdapterDelegate<ClosureAlertConsequenceItemData, DiffItem, ClosureAlertConsequenceViewHolder>() {

    /**
     * Only alert consequence items are claimed here; every other item falls through to other
     * delegates.
     */
    override fun isForViewType(item: DiffItem, items: MutableList<DiffItem>, position: Int): Boolean {
        return item is ClosureAlertConsequenceItemData
    }

    override fun onCreateViewHolder(parent: ViewGroup): ClosureAlertConsequenceViewHolder {
        return ClosureAlertConsequenceViewHolder(
            parent.inflateView(R.layout.closure_alert_consequence_item_delegate)
        )
    }

    /**
     * Bind method that adds content to the inflated ViewHolder.
     * @param payloads List of objects that describe a partial change to an item for change animations.
     */

    override fun onBindViewHolder(item: ClosureAlertConsequenceItemData, holder: ClosureAlertConsequenceViewHolder, payloads: MutableList<Any>) {
        // Payloads are ignored, so every bind rewrites the full text, including partial updates.
        val data = item.accountClosureConsequence

        with(holder.binding) {
            consequenceText.setText(data.text)
        }
    }
}
