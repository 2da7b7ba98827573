/*
 * Carries the start screen's navigation arguments and converts them to and from a Bundle under
 * fixed string keys. toBundle writes every field and fromBundle reads the same keys back, so a key
 * renamed on one side leaves the other reading null or failing. transferType is the only required
 * value; all others default to null and come back as null after a round trip.
 */
package de.talrato.c24.payment.moneytransfer.start

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.base.enums.MoneyTransferStartAction
import de.talrato.c24.base.enums.TransferType
import java.io.Serializable

data class MoneyTransferStartFragmentArgs2(
    val transferType: TransferType,
    val recipient: String? = null,
    val iban: String? = null,
    val preselectedAccountNumber: String? = null,
    val intent: Intent? = null,
    val moneyTransferStartAction: MoneyTransferStartAction? = null,
    val giniPayRequestId: String? = null
) : NavArgs {
    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable; any Java enum implements Serializable, so an
        // enum TransferType takes the second branch, and a type matching neither throws
        // UnsupportedOperationException instead of producing a bundle.
        if (Parcelable::class.java.isAssignableFrom(TransferType::class.java)) {
            result.putParcelable("transferType", this.transferType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransferType::class.java)) {
            result.putSerializable("transferType", this.transferType as Serializable)
        } else {
            throw UnsupportedOperationException(
                "${TransferType::class.java.name} must implement " +
                    "Parcelable or Serializable or must be an Enum."
            )
        }
        result.putString("recipient", this.recipient)
        result.putString("preselectedAccountNumber", this.preselectedAccountNumber)

        result.putString("iban", this.iban)
        // Intent implements Parcelable, so it is stored with putParcelable, and a null intent is
        // written as a null entry under its key.
        if (Parcelable::class.java.isAssignableFrom(Intent::class.java)) {
            result.putParcelable("intent", this.intent)
        } else if (Serializable::class.java.isAssignableFrom(Intent::class.java)) {
            result.putSerializable("intent", this.intent as Serializable?)
        }
        // With no trailing else, a MoneyTransferStartAction type that is neither Parcelable nor
        // Serializable leaves its key absent, and fromBundle then reads it as null.
        if (Parcelable::class.java.isAssignableFrom(MoneyTransferStartAction::class.java)) {
            result.putParcelable("moneyTransferStartAction", this.moneyTransferStartAction as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MoneyTransferStartAction::class.java)) {
            result.putSerializable("moneyTransferStartAction", this.moneyTransferStartAction as Serializable?)
        }
        result.putString("giniPayRequestId", this.giniPayRequestId)
        return result
    }

    @Suppress("CyclomaticComplexMethod")
    override fun toString(): String {
        return "MoneyTransferStartFragmentArgs(" +
            "transferType=$transferType, " +
            "recipient=$recipient, " +
            "iban=$iban, " +
            "preselectedAccountNumber=$preselectedAccountNumber, " +
            "intent=$intent, " +
            "moneyTransferStartAction=$moneyTransferStartAction, " +
            "giniPayRequestId=$giniPayRequestId" +
            ")"
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): MoneyTransferStartFragmentArgs2 {
            // The class loader is set before any get so app classes stored inside the bundle can
            // be resolved when it is unparcelled.
            bundle.setClassLoader(MoneyTransferStartFragmentArgs2::class.java.classLoader)
            // A missing or null transferType throws IllegalArgumentException, and a value of
            // another type fails the cast with ClassCastException; the untyped get calls are
            // deprecated, hence the suppression.
            val transferType = bundle.get("transferType") as TransferType?
                ?: throw IllegalArgumentException("Required argument \"transferType\" is missing")
            // Absent optional values read as null; intent and moneyTransferStartAction are cast,
            // so a wrong stored type throws rather than becoming null.
            return MoneyTransferStartFragmentArgs2(
                transferType,
                bundle.getString("recipient"),
                bundle.getString("iban"),
                bundle.getString("preselectedAccountNumber"),
                bundle.get("intent") as Intent?,
                bundle.get("moneyTransferStartAction") as MoneyTransferStartAction?,
                bundle.getString("giniPayRequestId")
            )
        }
    }
}
