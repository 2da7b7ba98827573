/*
 * Renders a ReturnTransactionViewData as an action row whose look and clickability depend on the
 * transaction's return status. The delegate inflates the row into an ActionViewHolder. Each bind
 * stores the item's detail data and purpose in that holder, so its click listener forwards the
 * current item's values to the TransactionDetailListener.
 */
package de.talrato.c24.pages.banking.singleTransaction.adapter.delegates

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import de.c24.bankapp.R
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.enums.ReturnStatus
import de.talrato.c24.commonui.extensions.inflateView
import de.talrato.c24.commonui.extensions.setCornerType
import de.talrato.c24.commonui.views.actionicon.ActionIcon
import de.talrato.c24.commonui.views.actionicon.ActionIconType

class ReturnActionDelegate(
	private val listener: TransactionDetailListener
) : AbsListItemAdapterDelegate<ReturnTransactionViewData, DiffItem, ActionViewHolder>() {

	override fun onCreateViewHolder(parent: ViewGroup): ActionViewHolder {
		return ActionViewHolder(parent.inflateView(R.layout.row_transaction_action_view), listener)
	}

	override fun isForViewType(item: DiffItem, items: MutableList<DiffItem>, position: Int): Boolean {
		return item is ReturnTransactionViewData
	}

	override fun onBindViewHolder(item: ReturnTransactionViewData, holder: ActionViewHolder, payloads: MutableList<Any>) {
		val cornerType = item.cornerType
		val detailData = item.detailData
		with(holder.binding) {
			root.setCornerType(cornerType)
			// These are stored on every bind so that a tap on this recycled holder reports this
			// item, not the one bound before it.
			holder.detailData = detailData
			holder.purpose = item.purpose

			val status = ReturnStatus.Allowed

			val returnStatus = detailData.returnStatus


			// Only ReturnStatus.Allowed gives the enabled return action; any other value shows the
			// returned state.
			if(returnStatus == status) {
				// Each branch sets the chevron, text, color, icon, tint and enabled state, so a
				// recycled holder keeps nothing from its previous row.
				chevron.visibility = View.VISIBLE
				content.text = root.context.getString(R.string.return_transaction)
				content.setTextColor(root.context.getColor(R.color.fontPrimary))
				actionIcon.setIcon(
					ActionIcon(ActionIconType.DRAWABLE, drawable = R.drawable.ic_return_transaction)
				)
				actionIcon.setTint(
					ColorStateList.valueOf(
						ContextCompat.getColor(
							root.context, R.color.primaryBlue
						)
					)
				)
				root.isEnabled = true
			}else{
				chevron.visibility = View.GONE
				content.text = root.context.getString(R.string.returned_transaction)
				content.setTextColor(root.context.getColor(R.color.fontSecondary))
				actionIcon.setIcon(
					ActionIcon(ActionIconType.DRAWABLE, drawable = R.drawable.ic_return_transaction)
				)
				actionIcon.setTint(
					ColorStateList.valueOf(
						ContextCompat.getColor(
							root.context, R.color.defaultColor
						)
					)
				)
				// A disabled root does not pass taps to its click listener, so the returned state
				// never reaches onDetailClicked.
				root.isEnabled = false

			}
		}
	}
}
