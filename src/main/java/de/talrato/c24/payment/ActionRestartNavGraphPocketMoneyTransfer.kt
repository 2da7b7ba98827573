/*
 * Describes the action that restarts the pocket money-transfer graph. It takes four required,
 * non-null values: a pocket, a pocket transfer type, a transfer type and an entry point. Each read
 * of arguments places them into a new Bundle one after another. Each value must be Parcelable or
 * Serializable, otherwise that read throws. equals and hashCode use all four values.
 */
package de.talrato.c24.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.base.pockets.data.PocketEntity
import de.talrato.c24.base.pockets.enums.PocketMoneyTransferEntryPoint
import de.talrato.c24.base.pockets.enums.PocketMoneyTransferType
import java.io.Serializable

/**
 * None of the four values has a default or may be null. Every field is therefore always present
 * when arguments is read.
 */
class ActionRestartNavGraphPocketMoneyTransfer(
    val transactionPocket: PocketEntity,
    val pocketTransferType: PocketMoneyTransferType,
    val transferType: TransferType,
    val entryPoint: PocketMoneyTransferEntryPoint,
) : NavDirections {
    override val actionId: Int =
        R.id.action_restart_nav_graph_pocket_money_transfer

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The four checks run in this order: pocket, pocket transfer type, transfer type,
            // entry point. If several types are unsupported, the exception names the first of
            // them. No partially filled Bundle is ever returned.
            if (Parcelable::class.java.isAssignableFrom(PocketEntity::class.java)) {
                result.putParcelable("transactionPocket", this.transactionPocket as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PocketEntity::class.java)) {
                result.putSerializable("transactionPocket", this.transactionPocket as Serializable)
            } else {
                throw UnsupportedOperationException(PocketEntity::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Same dispatch as for the pocket, but keyed pocketTransferType. The receiver must use
            // the matching getter, getParcelable or getSerializable.
            if (Parcelable::class.java.isAssignableFrom(PocketMoneyTransferType::class.java)) {
                result.putParcelable("pocketTransferType", this.pocketTransferType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PocketMoneyTransferType::class.java)) {
                result.putSerializable("pocketTransferType", this.pocketTransferType as Serializable)
            } else {
                throw UnsupportedOperationException(PocketMoneyTransferType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(TransferType::class.java)) {
                result.putParcelable("transferType", this.transferType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TransferType::class.java)) {
                result.putSerializable("transferType", this.transferType as Serializable)
            } else {
                throw UnsupportedOperationException(TransferType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The entry point is written last. If its type is unsupported, the Bundle already
            // built for the other three values is discarded along with the exception.
            if (Parcelable::class.java.isAssignableFrom(PocketMoneyTransferEntryPoint::class.java)) {
                result.putParcelable("entryPoint", this.entryPoint as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PocketMoneyTransferEntryPoint::class.java)) {
                result.putSerializable("entryPoint", this.entryPoint as Serializable)
            } else {
                throw UnsupportedOperationException(PocketMoneyTransferEntryPoint::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * Equality compares the pocket with its own equals, so two actions carrying equal but distinct
     * pocket objects count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionRestartNavGraphPocketMoneyTransfer) return false
        if (transactionPocket != other.transactionPocket) return false
        if (pocketTransferType != other.pocketTransferType) return false
        if (transferType != other.transferType) return false
        if (entryPoint != other.entryPoint) return false
        return true
    }

    /**
     * Folds the four hashes with factor 31. For hashes a, b, c and d, the result is a·29791 +
     * b·961 + c·31 + d, computed with Int wraparound.
     */
    override fun hashCode(): Int {
        var result = transactionPocket.hashCode()
        result = 31 * result + pocketTransferType.hashCode()
        result = 31 * result + transferType.hashCode()
        result = 31 * result + entryPoint.hashCode()
        return result
    }

    override fun toString(): String =
            "ActionRestartNavGraphPocketMoneyTransfer(transactionPocket=$transactionPocket, pocketTransferType=$pocketTransferType, transferType=$transferType, entryPoint=$entryPoint)"
}
