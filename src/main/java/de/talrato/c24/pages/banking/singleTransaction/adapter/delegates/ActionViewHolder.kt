/*
 * Holds one action row and forwards taps on its root to the listener, passing the purpose and
 * detail data last stored by the binding delegate.
 */
package de.talrato.c24.pages.banking.singleTransaction.adapter.delegates

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.talrato.c24.base.data.banking.transactiondetail.TransactionDetailData
import de.talrato.c24.databinding.ActionItemBinding

class ActionViewHolder(
	containerView: View,
	internal val listener: TransactionDetailListener
) : RecyclerView.ViewHolder(containerView) {

	internal val binding = ActionItemBinding.bind(containerView)
	/**
	 * Both fields are null until the first bind and are overwritten on every bind by
	 * ReturnActionDelegate.
	 */
	internal var detailData: TransactionDetailData? = null
	internal var purpose: String? = null

	init {
		binding.root.setOnClickListener {
			listener.onDetailClicked(purpose, detailData)
		}
	}
}
