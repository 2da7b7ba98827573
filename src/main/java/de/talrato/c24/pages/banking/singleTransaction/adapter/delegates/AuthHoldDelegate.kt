/*
 * Adapter delegate that claims AuthorisationHoldsInformationData items from a DiffItem list. It
 * inflates the information card row for them and writes the item's text and corner shape into the
 * holder's binding.
 */
package de.talrato.c24.pages.banking.singleTransaction.adapter.delegates

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import de.c24.bankapp.R
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.commonui.extensions.inflateView
import de.talrato.c24.commonui.extensions.setCornerType

class AuthHoldDelegate : AbsListItemAdapterDelegate<AuthorisationHoldsInformationData, DiffItem, AuthHoldViewHolder>() {

	override fun onCreateViewHolder(parent: ViewGroup): AuthHoldViewHolder {
		return AuthHoldViewHolder(parent.inflateView(R.layout.row_transaction_auth_hold_information))
	}

	override fun isForViewType(item: DiffItem, items: MutableList<DiffItem>, position: Int): Boolean {
		return item is AuthorisationHoldsInformationData
	}

	override fun onBindViewHolder(item: AuthorisationHoldsInformationData, holder: AuthHoldViewHolder, payloads: MutableList<Any>) {
		with(holder.binding) {
			informationText.text = item.informationText

			// The corner shape is reapplied on each bind, because a recycled holder may still
			// carry the shape of a different list position.
			root.setCornerType(item.cornerType)
		}
	}
}
