/*
 * Shows SubtitleItemData rows. Items of that type are routed here, and the subtitle layout is
 * inflated into a SubtitleViewHolder. Each bind sets the text and toggles a spacer view.
 */
package de.talrato.c24.payment.plannedtransactions.delegates

import android.view.ViewGroup
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import de.c24.bankapp.R
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.commonui.extensions.inflateView

class SubtitleDelegate : AbsListItemAdapterDelegate<SubtitleItemData, DiffItem, SubtitleViewHolder>() {

    override fun isForViewType(item: DiffItem, items: MutableList<DiffItem>, position: Int): Boolean =
        item is SubtitleItemData

    override fun onCreateViewHolder(parent: ViewGroup): SubtitleViewHolder = SubtitleViewHolder(
        parent.inflateView(
            R.layout.delegate_planned_transaction_subtitle
        )
    )

    override fun onBindViewHolder(item: SubtitleItemData, holder: SubtitleViewHolder, payloads: MutableList<Any>) {
        with(holder.binding) {
            subTitle.text = item.title
            // True shows the spacer. False sets it to GONE, so it takes no layout space at all.
            subTitleSpace.isVisible = item.isTopMargin
        }
    }
}
