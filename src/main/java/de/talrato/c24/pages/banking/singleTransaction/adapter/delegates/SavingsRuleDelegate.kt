/*
 * Adapter delegate for TransactionSavingsRuleDetailData items. It inflates the savings rule row
 * into a SavingsRuleViewHolder and binds the label, the content, an optional value chip and the
 * corner shape. Every one of these is written on each bind, so a recycled row never shows a
 * previous rule's values.
 */
package de.talrato.c24.pages.banking.singleTransaction.adapter.delegates

import android.view.View
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import de.c24.bankapp.R
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.commonui.extensions.inflateView
import de.talrato.c24.commonui.extensions.setCornerType

class SavingsRuleDelegate : AbsListItemAdapterDelegate<TransactionSavingsRuleDetailData, DiffItem, SavingsRuleViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): SavingsRuleViewHolder {
        return SavingsRuleViewHolder(parent.inflateView(R.layout.single_transaction_savings_rule_item))
    }

    override fun isForViewType(item: DiffItem, items: MutableList<DiffItem>, position: Int): Boolean {
        return item is TransactionSavingsRuleDetailData
    }

    override fun onBindViewHolder(item: TransactionSavingsRuleDetailData, holder: SavingsRuleViewHolder, payloads: MutableList<Any>) {
        with(holder.binding) {
            // Label and content may be null, and a TextView given null text shows as empty.
            this.label.text = item.label
            this.content.text = item.content
            // The chip is filled and shown only when a savings value is present; without one, this
            // bind hides the chip.
            if (item.savingsValue != null) {
                this.valueChip.text = item.savingsValue
                this.valueChip.visibility = View.VISIBLE
            } else {
                this.valueChip.visibility = View.GONE
            }

            root.setCornerType(item.cornerType)
        }
    }
}
