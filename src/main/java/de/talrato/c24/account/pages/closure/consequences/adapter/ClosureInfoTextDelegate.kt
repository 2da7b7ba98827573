package de.talrato.c24.account.pages.closure.consequences.adapter

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import de.c24.bankapp.R
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.commonui.extensions.inflateView

internal class ClosureInfoTextDelegate :
    AbsListItemAdapterDelegate<ClosureInfoTextData, DiffItem, ClosureInfoTextViewHolder>() {

    /**
     * Claims only ClosureInfoTextData, so each info string gets this warning layout.
     */
    override fun isForViewType(item: DiffItem, items: MutableList<DiffItem>, position: Int): Boolean {
        return item is ClosureInfoTextData
    }

    override fun onCreateViewHolder(parent: ViewGroup): ClosureInfoTextViewHolder {
        return ClosureInfoTextViewHolder(
            parent.inflateView(R.layout.closure_info_text_delegate)
        )
    }

    /**
     * Bind method that adds content to the inflated ViewHolder.
     * @param payloads List of objects that describe a partial change to an item for change animations.
     */
    override fun onBindViewHolder(item: ClosureInfoTextData, holder: ClosureInfoTextViewHolder, payloads: MutableList<Any>) {
        val data = item.infoText

        with(holder.binding) {
            // The whole string is set on each bind; payloads never drive partial updates.
            infoWarning.setText(data)
        }
    }
}
