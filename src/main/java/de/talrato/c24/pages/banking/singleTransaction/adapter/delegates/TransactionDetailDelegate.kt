/*
 * Adapter delegate for label and content detail rows. It claims TransactionDetailData, inflates
 * the card content layout, and on each bind fills the label, content, optional icon and corner
 * type. A long press passes the row's label and content to the note listener.
 */
package de.talrato.c24.pages.banking.singleTransaction.adapter.delegates

import android.view.ViewGroup
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.regroupByFourChars
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.commonui.extensions.inflateView
import de.talrato.c24.commonui.extensions.setCornerType

class TransactionDetailDelegate(
    private val listener: TransactionNoteListener,
) : AbsListItemAdapterDelegate<TransactionDetailData, DiffItem, TransactionDetailViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup) = TransactionDetailViewHolder(
        containerView = parent.inflateView(R.layout.single_transaction_item),
        listener = listener
    )

    override fun isForViewType(item: DiffItem, items: MutableList<DiffItem>, position: Int) =
        item is TransactionDetailData

    override fun onBindViewHolder(
        item: TransactionDetailData,
        viewHolder: TransactionDetailViewHolder,
        payloads: List<Any>,
    ) = with(viewHolder.binding) {
        // Replaced on every bind, so a long press acts on the item now shown in this recycled row.
        root.setOnLongClickListener { onLongClick(viewHolder, item) }

        label.text = item.label

        // IBAN values are shown in groups of four characters
        val text = if (item.label == root.context.getString(R.string.single_transaction_view_iban_title)) {
            item.content?.regroupByFourChars()
        } else {
            item.content
        }

        content.text = text
        item.iconCode?.let { icon.setIcon(it) }
        // Visibility is set on every bind, so a recycled row hides the icon when the new item has
        // no icon code.
        icon.isVisible = item.iconCode != null

        root.setCornerType(item.cornerType)
    }

    /**
     * Null label or content go to the listener as empty strings; returning true marks the long
     * click as consumed.
     */
    private fun onLongClick(viewHolder: TransactionDetailViewHolder, item: TransactionDetailData): Boolean {
        viewHolder.listener.onNoteChanged(
            item.label.orEmpty(),
            item.content.orEmpty()
        )
        return true
    }
}
