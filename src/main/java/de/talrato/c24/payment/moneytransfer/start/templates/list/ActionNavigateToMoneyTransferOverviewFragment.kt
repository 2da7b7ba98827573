/*
 * Describes one navigation to the money-transfer overview screen. The action id picks the
 * destination. Each read of arguments builds a fresh Bundle holding the transfer type and the
 * optional prefill strings under fixed keys.
 */
package de.talrato.c24.payment.moneytransfer.start.templates.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.enums.TransferType
import java.io.Serializable

data class ActionNavigateToMoneyTransferOverviewFragment(
	val transferType: TransferType,
	val recipient: String? = null,
	val preselectedAccountNumber: String? = null,
	val iban: String? = null,
	val amount: String? = null,
	val purpose: String? = null
) : NavDirections {
	override val actionId: Int = R.id.action_navigateToMoneyTransferOverviewFragment

	override val arguments: Bundle
		@Suppress("CAST_NEVER_SUCCEEDS")
		get() {
			val result = Bundle()
			// The check is on TransferType's class, not on the value. Parcelable is tried first,
			// then Serializable. A type with neither makes every read of arguments throw.
			if (Parcelable::class.java.isAssignableFrom(TransferType::class.java)) {
				result.putParcelable("transferType", this.transferType as Parcelable)
			} else if (Serializable::class.java.isAssignableFrom(TransferType::class.java)) {
				result.putSerializable("transferType", this.transferType as Serializable)
			} else {
				throw UnsupportedOperationException(TransferType::class.java.name +
						" must implement Parcelable or Serializable or must be an Enum.")
			}
			// Null fields are still put, so each key is present even when its value is null.
			result.putString("recipient", this.recipient)
			result.putString("preselectedAccountNumber", this.preselectedAccountNumber)
			result.putString("iban", this.iban)
			result.putString("amount", this.amount)
			result.putString("purpose", this.purpose)
			return result
		}

	@Suppress("CAST_NEVER_SUCCEEDS")
	companion object {
	}
}
