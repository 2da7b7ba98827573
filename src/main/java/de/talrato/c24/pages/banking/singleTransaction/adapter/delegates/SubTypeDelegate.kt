/*
 * Adapter delegate that shows a TransactionDetailsSubTypeData as a title row. It resolves the
 * item's string resource to text and applies the item's corner shape to the row.
 */
package de.talrato.c24.pages.banking.singleTransaction.adapter.delegates

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import de.c24.bankapp.R
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.commonui.extensions.inflateView
import de.talrato.c24.commonui.extensions.setCornerType

class SubTypeDelegate : AbsListItemAdapterDelegate<TransactionDetailsSubTypeData, DiffItem, SubTypeViewHolder>() {

	override fun onCreateViewHolder(parent: ViewGroup): SubTypeViewHolder {
		return SubTypeViewHolder(parent.inflateView(R.layout.row_transaction_details_sub_type_delegate))
	}

	override fun isForViewType(item: DiffItem, items: MutableList<DiffItem>, position: Int): Boolean {
		return item is TransactionDetailsSubTypeData
	}

	override fun onBindViewHolder(item: TransactionDetailsSubTypeData, holder: SubTypeViewHolder, payloads: MutableList<Any>) {
		with(holder.binding) {
			// The item stores a resource id rather than text, so the string is looked up through
			// the view's context and follows its locale.
			subTypeTitle.text = subTypeTitle.context.getString(item.subTypeTitleId)

			root.setCornerType(item.cornerType)
		}
	}
}
