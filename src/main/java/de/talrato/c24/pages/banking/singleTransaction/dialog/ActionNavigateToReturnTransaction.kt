/*
 * Packs a transaction id and its detail data into a navigation action. actionId names the graph
 * action, and every read of arguments builds a new Bundle with the keys "transactionId" and
 * "transactionData". equals and hashCode both compare the two fields, so two directions that hold
 * equal values are interchangeable.
 */
package de.talrato.c24.pages.banking.singleTransaction.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.banking.transactiondetail.TransactionDetailData
import java.io.Serializable

/**
 *  Build an [NavDirections] with the static value form the graph for the action associated.
 */
public class ActionNavigateToReturnTransaction(
    public val transactionId: String,
    public val transactionData: TransactionDetailData,
) : NavDirections {
    public override val actionId: Int = R.id.action_navigateToReturnTransaction

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("transactionId", this.transactionId)
            // The check looks at the declared class, not the runtime object, so the branch taken
            // depends only on TransactionDetailData's type. Parcelable is tested first, so a type
            // that implements both is stored as a Parcelable.
            if (Parcelable::class.java.isAssignableFrom(TransactionDetailData::class.java)) {
                result.putParcelable("transactionData", this.transactionData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TransactionDetailData::class.java)) {
                result.putSerializable("transactionData", this.transactionData as Serializable)
            } else {
                // If the type implements neither interface, every read of arguments throws, not
                // construction.
                throw UnsupportedOperationException(TransactionDetailData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionNavigateToReturnTransaction) return false
        if (transactionId != other.transactionId) return false
        if (transactionData != other.transactionData) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = transactionId.hashCode()
        // Combines the two field hashes as 31 * hash(transactionId) + hash(transactionData), in
        // the same field order as equals.
        result = 31 * result + (transactionData.hashCode())
        return result
    }

    public override fun toString(): String =
        "ActionNavigateToReturnTransaction(transactionId=${transactionId}${", transactionData=" + transactionData + ""})"
}
