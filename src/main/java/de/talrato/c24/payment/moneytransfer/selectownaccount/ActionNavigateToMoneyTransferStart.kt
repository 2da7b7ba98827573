/*
 * Describes the navigation action that opens the money transfer start screen. It carries the
 * transfer type, recipient and IBAN, plus optional account number, launching `Intent`, start
 * action and request id. `arguments` packs these into a Bundle under fixed keys, and `actionId`
 * names the destination.
 */
package de.talrato.c24.payment.moneytransfer.selectownaccount

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.enums.MoneyTransferStartAction
import de.talrato.c24.base.enums.TransferType
import java.io.Serializable

/**
 * `recipient` and `iban` have no defaults, so callers must pass them explicitly, even as null.
 */
data class ActionNavigateToMoneyTransferStart(
	val transferType: TransferType,
	val recipient: String?,
	val iban: String?,
	val preselectedAccountNumber: String? = null,
	val intent: Intent? = null,
	val moneyTransferStartAction: MoneyTransferStartAction? = null,
	val giniPayRequestId: String? = null,
) : NavDirections {
    
	override val arguments: Bundle get() {
        val result = Bundle()
		if (Parcelable::class.java.isAssignableFrom(TransferType::class.java)) {
			result.putParcelable("transferType", transferType as Parcelable)
		} else if (Serializable::class.java.isAssignableFrom(TransferType::class.java)) {
			result.putSerializable("transferType", transferType as Serializable)
		} else {
			throw UnsupportedOperationException("${TransferType::class.java.name} must implement " + "Parcelable or Serializable or must be an Enum.")
		}
        result.putString("recipient", recipient)
        result.putString("preselectedAccountNumber", preselectedAccountNumber)
        result.putString("iban", iban)
		// Unlike `transferType`, a type here that is neither Parcelable nor Serializable is
		// skipped without an error, and its key is left out of the Bundle. `Intent` is Parcelable,
		// so it takes the first branch.
		if (Parcelable::class.java.isAssignableFrom(Intent::class.java)) {
			// The nullable cast lets a null intent be stored under the key instead of failing the
			// cast.
			result.putParcelable("intent", intent as Parcelable?)
		} else if (Serializable::class.java.isAssignableFrom(Intent::class.java)) {
			result.putSerializable("intent", intent as Serializable?)
		}
		// Handled like `intent`: null is stored as is, and an unsupported type leaves the key out.
		if (Parcelable::class.java.isAssignableFrom(MoneyTransferStartAction::class.java)) {
			result.putParcelable("moneyTransferStartAction",
				moneyTransferStartAction as Parcelable?)
		} else if (Serializable::class.java.isAssignableFrom(MoneyTransferStartAction::class.java)) {
			result.putSerializable("moneyTransferStartAction",
				moneyTransferStartAction as Serializable?)
		}
        result.putString("giniPayRequestId", giniPayRequestId)
        return result
	}
    
	override val actionId: Int get() = R.id.action_navigateToMoneyTransferStart
    
    
}
