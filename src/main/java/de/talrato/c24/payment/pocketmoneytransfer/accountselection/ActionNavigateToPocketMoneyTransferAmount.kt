/*
 * Describes the navigation action to the pocket money transfer amount screen. It holds a fixed
 * action id and an argument Bundle built from the pocket, both transfer types, the entry point and
 * an optional preselected account number. The Bundle is rebuilt on every read of arguments. Each
 * typed value is stored after a runtime check of its declared class: Parcelable first, then
 * Serializable. A type that is neither makes the read throw, but construction still succeeds. As a
 * data class, two actions with the same five values are equal.
 */
package de.talrato.c24.payment.pocketmoneytransfer.accountselection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.base.pockets.data.PocketEntity
import de.talrato.c24.base.pockets.enums.PocketMoneyTransferEntryPoint
import de.talrato.c24.base.pockets.enums.PocketMoneyTransferType
import java.io.Serializable

data class ActionNavigateToPocketMoneyTransferAmount(
    val transactionPocket: PocketEntity?,
    val pocketTransferType: PocketMoneyTransferType?,
    val transferType: TransferType?,
    val entryPoint: PocketMoneyTransferEntryPoint?,
    val preselectedAccountNumber: String? = null
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToPocketMoneyTransferAmount

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check looks at the declared class, not the value, so every instance takes the
            // same branch, and a null pocket is stored as a null entry under its key.
            if (Parcelable::class.java.isAssignableFrom(PocketEntity::class.java)) {
                result.putParcelable("transactionPocket", this.transactionPocket as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PocketEntity::class.java)) {
                result.putSerializable("transactionPocket", this.transactionPocket as Serializable?)
            } else {
                // Thrown only when arguments is read, so an action can still be created with such
                // a type.
                throw UnsupportedOperationException(
                    PocketEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // With the default null, the key is still written and holds null.
            result.putString("preselectedAccountNumber", this.preselectedAccountNumber)
            if (Parcelable::class.java.isAssignableFrom(PocketMoneyTransferType::class.java)) {
                result.putParcelable("pocketTransferType", this.pocketTransferType as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PocketMoneyTransferType::class.java)) {
                result.putSerializable("pocketTransferType", this.pocketTransferType as Serializable?)
            } else {
                throw UnsupportedOperationException(
                    PocketMoneyTransferType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            if (Parcelable::class.java.isAssignableFrom(TransferType::class.java)) {
                result.putParcelable("transferType", this.transferType as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(TransferType::class.java)) {
                result.putSerializable("transferType", this.transferType as Serializable?)
            } else {
                throw UnsupportedOperationException(
                    TransferType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // Kotlin enum classes extend java.lang.Enum, which implements Serializable, so an enum
            // type here takes the second branch unless it also implements Parcelable.
            if (Parcelable::class.java.isAssignableFrom(PocketMoneyTransferEntryPoint::class.java)) {
                result.putParcelable("entryPoint", this.entryPoint as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PocketMoneyTransferEntryPoint::class.java)) {
                result.putSerializable("entryPoint", this.entryPoint as Serializable?)
            } else {
                throw UnsupportedOperationException(
                    PocketMoneyTransferEntryPoint::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
}
