/*
 * Describes the navigation action toward a pocket money transfer, carrying the pocket, the kind of
 * pocket transfer, the transfer type, the entry point and an optional preselected account number.
 * Each read of arguments packs these values into a new Bundle under their property names. Each
 * object is stored as Parcelable or Serializable according to its declared class, and the getter
 * throws when a class supports neither. Equality and hashing cover all five values, the account
 * number included.
 */
package de.talrato.c24

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.base.pockets.data.PocketEntity
import de.talrato.c24.base.pockets.enums.PocketMoneyTransferEntryPoint
import de.talrato.c24.base.pockets.enums.PocketMoneyTransferType
import java.io.Serializable

public class ActionNavigateToPocketMoneyTransfer(
  public val transactionPocket: PocketEntity,
  public val pocketTransferType: PocketMoneyTransferType,
  public val transferType: TransferType,
  public val entryPoint: PocketMoneyTransferEntryPoint,
  public val preselectedAccountNumber: kotlin.String? = null,
) : NavDirections {
  override val actionId: kotlin.Int = R.id.action_navigateToPocketMoneyTransfer

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The test is made on the declared class, so its outcome is fixed per type, and Parcelable
      // is preferred when a class implements both interfaces.
      if (Parcelable::class.java.isAssignableFrom(PocketEntity::class.java)) {
        result.putParcelable("transactionPocket", this.transactionPocket as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PocketEntity::class.java)) {
        result.putSerializable("transactionPocket", this.transactionPocket as Serializable)
      } else {
        // Throwing here aborts the whole getter, so no partial Bundle is returned and any caller
        // reading arguments gets UnsupportedOperationException instead.
        throw UnsupportedOperationException(PocketEntity::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // A null account number is stored as a null string under its key instead of the key being
      // left out.
      result.putString("preselectedAccountNumber", this.preselectedAccountNumber)
      // Keys are written in a different order from the constructor, which does not matter to a
      // Bundle because values are looked up by key.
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
      // The entry point follows the same rule as the other three objects: a class that is neither
      // Parcelable nor Serializable makes every read of arguments fail.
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

  public override fun toString(): kotlin.String = "ActionNavigateToPocketMoneyTransfer(transactionPocket=$transactionPocket, pocketTransferType=$pocketTransferType, transferType=$transferType, entryPoint=$entryPoint, preselectedAccountNumber=$preselectedAccountNumber)"

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionNavigateToPocketMoneyTransfer) return false
    if (this.transactionPocket != other.transactionPocket) return false
    if (this.pocketTransferType != other.pocketTransferType) return false
    if (this.transferType != other.transferType) return false
    if (this.entryPoint != other.entryPoint) return false
    if (this.preselectedAccountNumber != other.preselectedAccountNumber) return false
    return true
  }

  public override fun hashCode(): kotlin.Int {
    var result = this.transactionPocket.hashCode()
    result = 31 * result + this.pocketTransferType.hashCode()
    result = 31 * result + this.transferType.hashCode()
    result = 31 * result + this.entryPoint.hashCode()
    // A null account number adds 0 here, while equals still tells null apart from any string.
    result = 31 * result + (this.preselectedAccountNumber?.hashCode() ?: 0)
    return result
  }
}
