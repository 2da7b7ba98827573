/*
 * Builds the fragment's arguments from a Bundle by checking each key in turn and throwing
 * IllegalArgumentException when a required one is missing. The required keys are transferType,
 * recipient and iban. The keys preselectedAccountNumber, intent, moneyTransferStartAction and
 * giniPayRequestId fall back to null when absent. Each Parcelable or Serializable type check comes
 * before the untyped Bundle read and cast that follow it.
 */
package de.talrato.c24.payment.moneytransfer.start

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.base.enums.MoneyTransferStartAction
import de.talrato.c24.base.enums.TransferType
import java.io.Serializable

/**
 * Arguments of [MoneyTransferStartFragment], read from a [Bundle].
 */
data class MoneyTransferStartFragmentArgs(
    val transferType: TransferType,
    val recipient: String?,
    val iban: String?,
    val preselectedAccountNumber: String? = null,
    val intent: Intent? = null,
    val moneyTransferStartAction: MoneyTransferStartAction? = null,
    val giniPayRequestId: String? = null,
) {
    companion object {
        fun fromBundle(bundle: Bundle): MoneyTransferStartFragmentArgs {
            // The presence of transferType is checked through MobileNumberVerificationHelpers,
            // with this class passed in. The later keys are checked with Bundle.containsKey
            // instead.
            if (!MobileNumberVerificationHelpers.containsBundleKey(
                    bundle, "bundle", MoneyTransferStartFragmentArgs::class.java, "transferType",
                )
            ) {
                throw IllegalArgumentException("Required argument \"transferType\" is missing and does not have an android:defaultValue")
            }
            // TransferType, Intent and MoneyTransferStartAction are checked the same way. A type
            // that is neither Parcelable nor Serializable raises UnsupportedOperationException
            // before its value is read.
            if (!Parcelable::class.java.isAssignableFrom(TransferType::class.java) &&
                !Serializable::class.java.isAssignableFrom(TransferType::class.java)
            ) {
                throw UnsupportedOperationException(
                    TransferType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
                )
            }
            // A key that is present but holds null passes the presence check and then fails here
            // with IllegalArgumentException. A value of another type fails the cast with
            // ClassCastException.
            val transferType = bundle.get("transferType") as TransferType?
                ?: throw IllegalArgumentException("Argument \"transferType\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("recipient")) {
                throw IllegalArgumentException("Required argument \"recipient\" is missing and does not have an android:defaultValue")
            }
            // Unlike transferType, a recipient key mapped to null is accepted and yields a null
            // recipient; iban behaves the same way.
            val recipient = bundle.getString("recipient")
            // Optional keys are read only when present, so a missing key and a key holding null
            // both give null.
            val preselectedAccountNumber =
                if (bundle.containsKey("preselectedAccountNumber")) bundle.getString("preselectedAccountNumber") else null
            if (!bundle.containsKey("iban")) {
                throw IllegalArgumentException("Required argument \"iban\" is missing and does not have an android:defaultValue")
            }
            val iban = bundle.getString("iban")
            val intent: Intent?
            if (bundle.containsKey("intent")) {
                if (!Parcelable::class.java.isAssignableFrom(Intent::class.java) &&
                    !Serializable::class.java.isAssignableFrom(Intent::class.java)
                ) {
                    throw UnsupportedOperationException(
                        Intent::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                intent = bundle.get("intent") as Intent?
            } else {
                intent = null
            }
            val moneyTransferStartAction: MoneyTransferStartAction?
            if (bundle.containsKey("moneyTransferStartAction")) {
                if (!Parcelable::class.java.isAssignableFrom(MoneyTransferStartAction::class.java) &&
                    !Serializable::class.java.isAssignableFrom(MoneyTransferStartAction::class.java)
                ) {
                    throw UnsupportedOperationException(
                        MoneyTransferStartAction::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                moneyTransferStartAction = bundle.get("moneyTransferStartAction") as MoneyTransferStartAction?
            } else {
                moneyTransferStartAction = null
            }
            val giniPayRequestId =
                if (bundle.containsKey("giniPayRequestId")) bundle.getString("giniPayRequestId") else null
            // Values are passed by position in the constructor's order, which differs from the
            // order they were read in. Reordering the String parameters in the constructor would
            // silently swap recipient, iban and the account number.
            return MoneyTransferStartFragmentArgs(
                transferType,
                recipient,
                iban,
                preselectedAccountNumber,
                intent,
                moneyTransferStartAction,
                giniPayRequestId,
            )
        }
    }
}
