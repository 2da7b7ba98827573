/*
 * Navigation action to the money transfer amount screen. It carries the pocket, transfer types,
 * entry point and an optional preselected account number. Each enum or entity field is put into
 * the argument bundle by testing its declared class at runtime. A Parcelable class goes through
 * putParcelable and a Serializable class through putSerializable, and any other class throws.
 */
package de.talrato.c24.payment.pocketmoneytransfer.overview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.base.pockets.data.PocketEntity
import de.talrato.c24.base.pockets.enums.PocketMoneyTransferEntryPoint
import de.talrato.c24.base.pockets.enums.PocketMoneyTransferType
import java.io.Serializable

data class ActionNavigateToMoneyTransferAmountFragment(
    val transactionPocket: PocketEntity?,
    val pocketTransferType: PocketMoneyTransferType?,
    val transferType: TransferType?,
    val entryPoint: PocketMoneyTransferEntryPoint?,
    val preselectedAccountNumber: String? = null,
) : NavDirections {

    /**
     * actionId has to match the action of that id in the navigation graph, which is what the
     * navigation controller looks up when this direction is used.
     */
    override val actionId: Int = R.id.action_navigateToMoneyTransferAmountFragment

    @Suppress("CyclomaticComplexMethod")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tested first, so a class implementing both interfaces is stored as
            // Parcelable. The test uses the declared class, not the value, so a null
            // transactionPocket is still put, as null, under its key.
            if (Parcelable::class.java.isAssignableFrom(PocketEntity::class.java)) {
                result.putParcelable("transactionPocket", transactionPocket as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PocketEntity::class.java)) {
                result.putSerializable("transactionPocket", transactionPocket as Serializable?)
            } else {
                // Getting here means the declared type implements neither interface. The exception
                // is raised whenever arguments is read, not when the object is built.
                throw UnsupportedOperationException(PocketEntity::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The account number is stored as a plain string, and it stays null when no account is
            // preselected.
            result.putString("preselectedAccountNumber", preselectedAccountNumber)
            if (Parcelable::class.java.isAssignableFrom(PocketMoneyTransferType::class.java)) {
                result.putParcelable("pocketTransferType", pocketTransferType as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PocketMoneyTransferType::class.java)) {
                result.putSerializable("pocketTransferType",
                    pocketTransferType as Serializable?)
            } else {
                throw UnsupportedOperationException(PocketMoneyTransferType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(TransferType::class.java)) {
                result.putParcelable("transferType", transferType as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(TransferType::class.java)) {
                result.putSerializable("transferType", transferType as Serializable?)
            } else {
                throw UnsupportedOperationException(TransferType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(PocketMoneyTransferEntryPoint::class.java)) {
                result.putParcelable("entryPoint", entryPoint as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PocketMoneyTransferEntryPoint::class.java)) {
                result.putSerializable("entryPoint", entryPoint as Serializable?)
            } else {
                throw UnsupportedOperationException(PocketMoneyTransferEntryPoint::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A fresh Bundle is built on every read. The destination must read these same four
            // keys plus "preselectedAccountNumber".
            return result
        }
}
