/*
 * Describes a navigation action to the single transaction bottom sheet that carries a transaction
 * id, its detail data and an optional purpose. The arguments property builds a new Bundle on each
 * read. It stores the detail data as Parcelable or as Serializable, depending on which interface
 * its class implements, and throws if the class implements neither. equals and hashCode both use
 * all three fields, so two actions with the same values count as equal.
 */
package de.talrato.c24.pages.banking.singleTransaction

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.banking.transactiondetail.TransactionDetailData
import java.io.Serializable

class ActionNavigateToSingleTransactionBottomSheet(
    /** transactions id */
    public val id: kotlin.String,
    public val transactionData: TransactionDetailData,
    public val purpose: kotlin.String? = null,
) : NavDirections {

  override val actionId: Int = R.id.action_navigateToSingleTransactionBottomSheet

  override val arguments: Bundle
    @SuppressWarnings("CyclomaticComplexMethod")
    get() {
      val result = Bundle()
      result.putString("id", this.id)
      result.putString("purpose", this.purpose)
      // The test checks the class rather than the instance, so the same branch runs on every read.
      // A class that implements both interfaces takes the Parcelable path.
      if (Parcelable::class.java.isAssignableFrom(TransactionDetailData::class.java)) {
        result.putParcelable("transactionData", this.transactionData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TransactionDetailData::class.java)) {
        result.putSerializable("transactionData", this.transactionData as Serializable)
      } else {
        throw UnsupportedOperationException(TransactionDetailData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun toString(): String =
      "ActionNavigateToSingleTransactionBottomSheet(id=$id, transactionData=$transactionData, purpose=$purpose)"

  @SuppressWarnings("NeedlessMultilineIfElse")
  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ActionNavigateToSingleTransactionBottomSheet) {
      return false
    }
    if (this.id != other.id) {
      return false
    }
    if (this.transactionData != other.transactionData) {
      return false
    }
    if (this.purpose != other.purpose) {
      return false
    }
    return true
  }

  public override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + transactionData.hashCode()
    // A null purpose adds 0 after the multiply by 31, so the hash then depends only on id and
    // transactionData.
    result = 31 * result + (purpose?.hashCode() ?: 0)
    return result
  }
}
