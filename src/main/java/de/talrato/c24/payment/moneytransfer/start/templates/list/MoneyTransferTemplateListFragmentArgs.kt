/*
 * Rebuilds the template-list screen's arguments from a Bundle. fromBundle requires a non-null
 * transferType and treats preselectedAccountNumber as optional. A missing or wrong key therefore
 * fails fast instead of producing a half-filled object.
 */
package de.talrato.c24.payment.moneytransfer.start.templates.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.base.enums.TransferType
import java.io.Serializable

data class MoneyTransferTemplateListFragmentArgs(
	val transferType: TransferType,
	val preselectedAccountNumber: String? = null
) : NavArgs {
	@Suppress("CAST_NEVER_SUCCEEDS")
	companion object {
		@JvmStatic

		fun fromBundle(bundle: Bundle): MoneyTransferTemplateListFragmentArgs {
			// The class loader is set before any get, so that a Parcelable or Serializable
			// TransferType stored in the bundle resolves to this app's classes.
			bundle.setClassLoader(MoneyTransferTemplateListFragmentArgs::class.java.classLoader)
			val __transferType : TransferType?
			if (bundle.containsKey("transferType")) {
				if (Parcelable::class.java.isAssignableFrom(TransferType::class.java) ||
						Serializable::class.java.isAssignableFrom(TransferType::class.java)) {
					__transferType = bundle.get("transferType") as TransferType?
				} else {
					throw UnsupportedOperationException(TransferType::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
				}
				// A key that is present but mapped to null is rejected just like a missing key,
				// because transferType has no default.
				if (__transferType == null) {
					throw IllegalArgumentException("Argument \"transferType\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"transferType\" is missing and does not have an android:defaultValue")
			}
			// Unlike transferType, a missing key here yields null, matching the constructor
			// default, rather than an error.
			val __preselectedAccountNumber : String?
			if (bundle.containsKey("preselectedAccountNumber")) {
				__preselectedAccountNumber = bundle.getString("preselectedAccountNumber")
			} else {
				__preselectedAccountNumber = null
			}
			return MoneyTransferTemplateListFragmentArgs(__transferType, __preselectedAccountNumber)
		}
	}
}
