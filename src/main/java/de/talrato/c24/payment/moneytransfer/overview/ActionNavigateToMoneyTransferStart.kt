/*
 * Describes a navigation action to the money transfer start destination and packs its fields into
 * a Bundle under fixed keys. Each read of arguments builds a new Bundle. Each typed field is
 * stored as Parcelable or Serializable, whichever its class supports. Only TransferType throws
 * when neither applies; Intent and MoneyTransferStartAction are left out in that case. String
 * fields are put as they are, null included.
 */
package de.talrato.c24.payment.moneytransfer.overview

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.enums.MoneyTransferStartAction
import de.talrato.c24.base.enums.TransferType
import java.io.Serializable

data class ActionNavigateToMoneyTransferStart(
    val transferType: TransferType,
    val recipient: String?,
    val iban: String?,
    val preselectedAccountNumber: String? = null,
    val intent: Intent? = null,
    val moneyTransferStartAction: MoneyTransferStartAction? = null,
    val giniPayRequestId: String? = null
) : NavDirections {

    override val actionId: Int = R.id.action_navigateToMoneyTransferStart
    override val arguments: Bundle
        @Suppress("CyclomaticComplexMethod")
        get() {
            val result = Bundle()
            // The check runs on the class, not the value, so the branch is the same on every call;
            // the required transferType is never silently dropped.
            if (Parcelable::class.java.isAssignableFrom(TransferType::class.java)) {
                result.putParcelable("transferType", this.transferType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TransferType::class.java)) {
                result.putSerializable("transferType", this.transferType as Serializable)
            } else {
                throw UnsupportedOperationException(
                    TransferType::class.java.name +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum."
                )
            }
            // Null strings are still stored under their key, so the key is present with a null
            // value.
            result.putString("recipient", this.recipient)
            result.putString("preselectedAccountNumber", this.preselectedAccountNumber)
            result.putString("iban", this.iban)
            // Intent is Parcelable, so this first branch is taken; the nullable cast lets a null
            // intent through as a null entry.
            if (Parcelable::class.java.isAssignableFrom(Intent::class.java)) {
                result.putParcelable("intent", this.intent as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Intent::class.java)) {
                result.putSerializable("intent", this.intent as Serializable?)
            }
            // Nullable cast so a null action passes; if the class were neither Parcelable nor
            // Serializable, the key would be absent.
            if (Parcelable::class.java.isAssignableFrom(MoneyTransferStartAction::class.java)) {
                result.putParcelable(
                    "moneyTransferStartAction",
                    this.moneyTransferStartAction as Parcelable?
                )
            } else if (Serializable::class.java.isAssignableFrom(MoneyTransferStartAction::class.java)) {
                result.putSerializable(
                    "moneyTransferStartAction",
                    this.moneyTransferStartAction as Serializable?
                )
            }
            result.putString("giniPayRequestId", this.giniPayRequestId)
            return result
        }
}
