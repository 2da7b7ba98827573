package de.talrato.c24.payment.moneytransfer.selectownaccount

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import de.talrato.c24.payment.moneytransfer.data.TransferAccount
import de.talrato.c24.payment.views.actionitem.SelectionItemView

/** An account of the own-account list. */
typealias Account = TransferAccount

/** One row of the account list; [enabled] rows can be tapped. */
class AccountItem(val enabled: Boolean) {
    var account: Account? = null
    var title: CharSequence = ""
    var subTitle: CharSequence? = null
}

/** Fills [item] with this account's name and IBAN. */
fun Account.fillAccountItem(item: AccountItem) {
    item.account = this
    item.title = displayName ?: accountName
    item.subTitle = iban
}

/** Holds one account cell. */
class AccountItemViewHolder(val view: SelectionItemView) : RecyclerView.ViewHolder(view)

/** Rows are the same when they show the same account. */
class AccountItemDiff : DiffUtil.ItemCallback<AccountItem>() {
    override fun areItemsTheSame(oldItem: AccountItem, newItem: AccountItem): Boolean =
        oldItem.account?.accountNumber == newItem.account?.accountNumber

    override fun areContentsTheSame(oldItem: AccountItem, newItem: AccountItem): Boolean =
        oldItem.account == newItem.account && oldItem.enabled == newItem.enabled
}

/** Lists accounts; a tap on an enabled row hands its account to [onAccountClicked]. */
class AccountsListAdapter(
    private val onAccountClicked: (Account) -> Unit
) : ListAdapter<AccountItem, AccountItemViewHolder>(AccountItemDiff()) {

    /** A new, empty row. */
    fun createItem(enabled: Boolean): AccountItem = AccountItem(enabled)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountItemViewHolder =
        AccountItemViewHolder(SelectionItemView(parent.context))

    override fun onBindViewHolder(holder: AccountItemViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.view) {
            actionTitle = item.title
            actionSubTitle = item.subTitle
            setInputEnabled(item.enabled)
            setOnClickListener {
                val account = item.account
                if (item.enabled && account != null) {
                    onAccountClicked(account)
                }
            }
        }
    }
}
