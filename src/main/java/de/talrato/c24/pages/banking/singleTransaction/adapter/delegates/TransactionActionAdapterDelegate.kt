/*
 * Renders TransactionActionData entries of a DiffItem list as tappable action rows. isForViewType
 * claims only that type; onCreateViewHolder inflates row_transaction_action_view and hands the
 * header listener to the view holder, which handles clicks. onBindViewHolder stores the item on
 * the holder, then sets chevron visibility, content text, a drawable icon from iconId and the
 * row's corner type.
 */
package de.talrato.c24.pages.banking.singleTransaction.adapter.delegates

import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import de.c24.bankapp.R
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.commonui.extensions.inflateView
import de.talrato.c24.commonui.extensions.setCornerType
import de.talrato.c24.commonui.views.actionicon.ActionIcon
import de.talrato.c24.commonui.views.actionicon.ActionIconType

class TransactionActionAdapterDelegate(
    private val listener: TransactionHeaderListener
) : AbsListItemAdapterDelegate<TransactionActionData, DiffItem, TransactionActionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup) =
        TransactionActionViewHolder(parent.inflateView(R.layout.row_transaction_action_view), listener)

    override fun isForViewType(item: DiffItem, items: MutableList<DiffItem>, position: Int): Boolean {
        return item is TransactionActionData
    }

    override fun onBindViewHolder(item: TransactionActionData, holder: TransactionActionViewHolder, payloads: MutableList<Any>) {
        // The holder's click listener reads this field, so setting it on every bind makes a tap
        // report the row's current data.
        holder.item = item
        with(holder.binding) {
            with(chevron) {
                isVisible = item.chevronIsVisible
            }

            with(content) {
                text = item.content
                // These colors are fixed resources, not item data, and are reapplied on every
                // bind.
                setTextColor(root.context.getColor(R.color.fontPrimary))
            }
            val icon = ActionIcon(ActionIconType.DRAWABLE, drawable = item.iconId)

            with(actionIcon) {
                setIcon(icon)
                setTint(ColorStateList.valueOf(ContextCompat.getColor(root.context, R.color.primaryBlue)))
            }
            root.setCornerType(item.cornerType)
        }
    }
}
