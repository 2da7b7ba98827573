/*
 * Holds the typed arguments of the own-account transfer screen and rebuilds them from a navigation
 * Bundle. `transferType` is required, the account number is optional, and the pay-in flag defaults
 * to false.
 */
package de.talrato.c24.payment.moneytransfer.selectownaccount

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.base.enums.TransferType
import java.io.Serializable

data class MoneyTransferSelectOwnAccountFragmentArgs(
	val transferType: TransferType,
	val preselectedAccountNumber: String? = null,
	val comesFromAccountPayIn: Boolean = false,
) : NavArgs {
    
	companion object {
		
		@JvmStatic
		fun fromBundle(bundle: Bundle): MoneyTransferSelectOwnAccountFragmentArgs {
			
            // The class loader is set before reading, so Parcelable or Serializable values are
            // unmarshalled with this class's loader.
            bundle.classLoader = MoneyTransferSelectOwnAccountFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("transferType")) {
				throw IllegalArgumentException("Required argument \"transferType\" is missing and does not have an android:defaultValue")
			}
			
            if (!Parcelable::class.java.isAssignableFrom(TransferType::class.java) && !Serializable::class.java.isAssignableFrom(TransferType::class.java)) {
				throw UnsupportedOperationException("${TransferType::class.java.name} must implement " + "Parcelable or Serializable or must be an Enum.")
			}
			
            // A value of another type under this key fails the cast with a ClassCastException; a
            // null value is rejected just below.
            val transferType = bundle["transferType"] as TransferType?
            if (transferType == null) {
				throw IllegalArgumentException("Argument \"transferType\" is marked as non-null but was passed a null value.")
			}
			
            val preselectedAccountNumber = if (bundle.containsKey("preselectedAccountNumber")) {
	            bundle.getString("preselectedAccountNumber")
            } else {
	            null
            }
			
            // A Bundle that holds only `transferType` yields (type, null, false).
            return MoneyTransferSelectOwnAccountFragmentArgs(transferType, preselectedAccountNumber, bundle.getBoolean("comesFromAccountPayIn", false))
        }
        
    }
    
    
}
