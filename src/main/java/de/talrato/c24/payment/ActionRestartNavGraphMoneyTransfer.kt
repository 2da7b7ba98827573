/*
 * Describes the action that restarts the money-transfer navigation graph. A transfer type is
 * required, plus optional recipient, IBAN, preselected account, Intent, start action and request
 * id. Reading arguments copies all seven into a new Bundle. Only the transfer type is checked
 * strictly, so a missing or unsupported type throws at that point. equals and hashCode cover every
 * field.
 */
package de.talrato.c24.payment

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.enums.MoneyTransferStartAction
import de.talrato.c24.base.enums.TransferType
import java.io.Serializable

/**
 * Of the constructor values, only transferType must be non-null. recipient and iban must be passed
 * explicitly but may be null, and the last four default to null.
 */
class ActionRestartNavGraphMoneyTransfer(
    val transferType: TransferType,
    val recipient: String?,
    val iban: String?,
    val preselectedAccountNumber: String? = null,
    val intent: Intent? = null,
    val moneyTransferStartAction: MoneyTransferStartAction? = null,
    val giniPayRequestId: String? = null,
) : NavDirections {
    override val actionId: Int =
        R.id.action_restart_nav_graph_money_transfer

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // If transferType is neither Parcelable nor Serializable, the exception below stops
            // the Bundle from being built. The optional fields are then never written.
            if (Parcelable::class.java.isAssignableFrom(TransferType::class.java)) {
                result.putParcelable("transferType", this.transferType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TransferType::class.java)) {
                result.putSerializable("transferType", this.transferType as Serializable)
            } else {
                throw UnsupportedOperationException(TransferType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // putString stores a null value under its key rather than leaving the key out, so a
            // reader finds all three string keys even when they are null.
            result.putString("recipient", this.recipient)
            result.putString("preselectedAccountNumber", this.preselectedAccountNumber)
            result.putString("iban", this.iban)
            // Intent implements Parcelable, so this branch always runs. A null intent is stored as
            // a null entry.
            if (Parcelable::class.java.isAssignableFrom(Intent::class.java)) {
                result.putParcelable("intent", this.intent as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Intent::class.java)) {
                result.putSerializable("intent", this.intent as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(MoneyTransferStartAction::class.java)) {
                result.putParcelable("moneyTransferStartAction",
                        this.moneyTransferStartAction as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(MoneyTransferStartAction::class.java)) {
                // Unlike transferType, the two optional typed fields have no else branch that
                // throws. A type failing both checks would simply be left out of the Bundle.
                result.putSerializable("moneyTransferStartAction", this.moneyTransferStartAction)
            }
            result.putString("giniPayRequestId", this.giniPayRequestId)
            return result
        }

    override fun toString(): String =
            "ActionRestartNavGraphMoneyTransfer(transferType=$transferType, recipient=$recipient, iban=$iban, preselectedAccountNumber=$preselectedAccountNumber, intent=$intent, moneyTransferStartAction=$moneyTransferStartAction, giniPayRequestId=$giniPayRequestId)"

    /**
     * Compares all seven fields in constructor order and returns false at the first one that
     * differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionRestartNavGraphMoneyTransfer) return false
        if (transferType != other.transferType) return false
        if (recipient != other.recipient) return false
        if (iban != other.iban) return false
        if (preselectedAccountNumber != other.preselectedAccountNumber) return false
        if (intent != other.intent) return false
        if (moneyTransferStartAction != other.moneyTransferStartAction) return false
        if (giniPayRequestId != other.giniPayRequestId) return false
        return true
    }

    /**
     * Uses the usual multiply-by-31 fold, with 0 for null fields and Int overflow wrapping. With
     * all six optional fields null, the result is transferType.hashCode() times 31^6, which is
     * 887,503,681.
     */
    override fun hashCode(): Int {
        var result = transferType.hashCode()
        result = 31 * result + (recipient?.hashCode() ?: 0)
        result = 31 * result + (iban?.hashCode() ?: 0)
        result = 31 * result + (preselectedAccountNumber?.hashCode() ?: 0)
        result = 31 * result + (intent?.hashCode() ?: 0)
        result = 31 * result + (moneyTransferStartAction?.hashCode() ?: 0)
        result = 31 * result + (giniPayRequestId?.hashCode() ?: 0)
        return result
    }
}
