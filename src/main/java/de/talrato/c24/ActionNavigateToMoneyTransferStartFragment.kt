/*
 * Packs the arguments for a navigation action that opens a money-transfer start screen: a required
 * TransferType; an optional recipient, IBAN, preselected account number and request id; an
 * optional Intent and start action; and a pay-in flag. Each access to arguments builds a new
 * Bundle. Strings and the boolean are written directly, while each typed value goes through
 * putParcelable or putSerializable, chosen by checking its class.
 */
package de.talrato.c24

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.enums.MoneyTransferStartAction
import de.talrato.c24.base.enums.TransferType
import java.io.Serializable

data class ActionNavigateToMoneyTransferStartFragment(
    val transferType: TransferType,
    val recipient: String?,
    val iban: String?,
    val comesFromAccountPayIn: Boolean = false,
    val preselectedAccountNumber: String? = null,
    val intent: Intent? = null,
    val moneyTransferStartAction: MoneyTransferStartAction? = null,
    val giniPayRequestId: String? = null,
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToMoneyTransferStartFragment

    @Suppress("CyclomaticComplexMethod")
    override val arguments: Bundle
        get() = Bundle().apply {
            // TransferType is the only required typed argument here, so it is the only one whose
            // missing interface ends in an UnsupportedOperationException instead of a skipped key.
            if (Parcelable::class.java.isAssignableFrom(TransferType::class.java)) {
                putParcelable("transferType", this@ActionNavigateToMoneyTransferStartFragment.transferType as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(TransferType::class.java)) {
                putSerializable("transferType", this@ActionNavigateToMoneyTransferStartFragment.transferType as Serializable?)
            } else {
                throw UnsupportedOperationException(TransferType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            putString("recipient", this@ActionNavigateToMoneyTransferStartFragment.recipient)
            putBoolean("comesFromAccountPayIn", this@ActionNavigateToMoneyTransferStartFragment.comesFromAccountPayIn)
            putString("preselectedAccountNumber", this@ActionNavigateToMoneyTransferStartFragment.preselectedAccountNumber)
            putString("iban", this@ActionNavigateToMoneyTransferStartFragment.iban)
            // Intent is a platform Parcelable, so this first branch is taken; a null intent is
            // still written, as a null entry under "intent".
            if (Parcelable::class.java.isAssignableFrom(Intent::class.java)) {
                putParcelable("intent", this@ActionNavigateToMoneyTransferStartFragment.intent as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Intent::class.java)) {
                putSerializable("intent", this@ActionNavigateToMoneyTransferStartFragment.intent as Serializable?)
            }
            // This optional start action has no else branch. If MoneyTransferStartAction
            // implemented neither interface, the "moneyTransferStartAction" key would simply be
            // absent.
            if (Parcelable::class.java.isAssignableFrom(MoneyTransferStartAction::class.java)) {
                putParcelable("moneyTransferStartAction",
                    this@ActionNavigateToMoneyTransferStartFragment.moneyTransferStartAction as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(MoneyTransferStartAction::class.java)) {
                putSerializable("moneyTransferStartAction",
                    this@ActionNavigateToMoneyTransferStartFragment.moneyTransferStartAction as Serializable?)
            }
            putString("giniPayRequestId", this@ActionNavigateToMoneyTransferStartFragment.giniPayRequestId)
        }
}
