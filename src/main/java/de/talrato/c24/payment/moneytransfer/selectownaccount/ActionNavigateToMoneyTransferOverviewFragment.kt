/*
 * Describes the navigation action that opens the money transfer overview, carrying the transfer
 * type and optional prefill strings for recipient, account number, IBAN, amount and purpose. The
 * navigation component reads `actionId` to find the destination and `arguments` to get its inputs.
 */
package de.talrato.c24.payment.moneytransfer.selectownaccount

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
	val purpose: String? = null,
) : NavDirections {
    
	/**
	 * Each read builds a new Bundle from the current property values.
	 */
	override val arguments: Bundle get() {
        val result = Bundle()
		// Enum types are Serializable, so an enum `TransferType` passes the second check; a type
		// that is neither Parcelable nor Serializable throws here.
		if (Parcelable::class.java.isAssignableFrom(TransferType::class.java)) {
			result.putParcelable("transferType", transferType as Parcelable)
		} else if (Serializable::class.java.isAssignableFrom(TransferType::class.java)) {
			result.putSerializable("transferType", transferType as Serializable)
		} else {
			throw UnsupportedOperationException("${TransferType::class.java.name} must implement " + "Parcelable or Serializable or must be an Enum.")
		}
        // Null strings are still put, so the keys are present with a null value.
        result.putString("recipient", recipient)
        result.putString("preselectedAccountNumber", preselectedAccountNumber)
        result.putString("iban", iban)
        result.putString("amount", amount)
        result.putString("purpose", purpose)
        return result
	}
    
	override val actionId: Int get() = R.id.action_navigateToMoneyTransferOverviewFragment
    
    
}
