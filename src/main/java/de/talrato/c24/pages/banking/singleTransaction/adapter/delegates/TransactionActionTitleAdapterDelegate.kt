/*
 * Renders TransactionActionTitleData entries as section titles: isForViewType picks only that
 * type, onCreateViewHolder inflates row_transaction_action_title, and each bind resolves the
 * item's titleRes into the TextView.
 */
package de.talrato.c24.pages.banking.singleTransaction.adapter.delegates

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import de.c24.bankapp.R
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.commonui.extensions.inflateView

class TransactionActionTitleAdapterDelegate :
    AbsListItemAdapterDelegate<TransactionActionTitleData, DiffItem, TransactionActionTitleViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup) =
        TransactionActionTitleViewHolder(parent.inflateView(R.layout.row_transaction_action_title))

    override fun isForViewType(item: DiffItem, items: MutableList<DiffItem>, position: Int): Boolean {
        return item is TransactionActionTitleData
    }

    override fun onBindViewHolder(
        item: TransactionActionTitleData,
        holder: TransactionActionTitleViewHolder,
        payloads: MutableList<Any>
    ) {
        with(holder.binding) {
            // titleRes must be a valid string resource id; resolving it through the view's context
            // follows the current locale and configuration.
            textView.text = textView.context.getString(item.titleRes)
        }
    }
}
