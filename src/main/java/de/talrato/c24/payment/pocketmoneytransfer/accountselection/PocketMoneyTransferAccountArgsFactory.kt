/*
 * Builds the account selection fragment's navigation arguments from a Bundle. It reads four
 * required entries: the pocket, the pocket transfer type, the transfer type and the entry point.
 * Each entry goes through the same checks in turn: the key must be present, the declared type must
 * be Parcelable or Serializable, and the stored value must not be null. Any failed check throws,
 * so no partially filled args object is ever returned. Because the entries are checked in a fixed
 * order, the first bad one decides which exception the caller sees.
 */
package de.talrato.c24.payment.pocketmoneytransfer.accountselection

import android.os.Bundle
import android.os.Parcelable
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.containsBundleKey
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.base.pockets.data.PocketEntity
import de.talrato.c24.base.pockets.enums.PocketMoneyTransferEntryPoint
import de.talrato.c24.base.pockets.enums.PocketMoneyTransferType
import java.io.Serializable

object PocketMoneyTransferAccountArgsFactory {
    fun createArgs(bundle: Bundle): PocketMoneyTransferAccountFragmentArgs {
        // Only transactionPocket is checked through containsBundleKey, which also receives the
        // literal "bundle" and the args class. The other three keys use Bundle.containsKey
        // directly.
        val __transactionPocket: PocketEntity = if (containsBundleKey(
                bundle,
                "bundle",
                PocketMoneyTransferAccountFragmentArgs::class.java,
                "transactionPocket"
            )
        ) {
            // This check looks at the declared class, not the stored value, so it gives the same
            // result on every call. A stored value of some other type still fails the cast below,
            // with ClassCastException.
            if (Parcelable::class.java.isAssignableFrom(PocketEntity::class.java) || Serializable::class.java.isAssignableFrom(
                    PocketEntity::class.java
                )
            ) {
                // A stored null gets through the nullable cast and is then rejected by the elvis
                // throw. So a key that is present but null ends in IllegalArgumentException, just
                // like a missing key.
                bundle.get("transactionPocket") as PocketEntity?
                    ?: throw IllegalArgumentException("Argument \"transactionPocket\" is marked as non-null but was passed a null value.")
            } else {
                throw UnsupportedOperationException(PocketEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum." as String)
            }
        } else {
            throw IllegalArgumentException("Required argument \"transactionPocket\" is missing and does not have an android:defaultValue")
        }
        // The remaining three entries repeat the same pattern of presence, type and non-null
        // checks. For example, a bundle with the pocket and both types but no entryPoint reads
        // three values and then throws IllegalArgumentException at the fourth.
        var __pocketTransferType: PocketMoneyTransferType
        if (bundle.containsKey("pocketTransferType")) {
            if (Parcelable::class.java.isAssignableFrom(PocketMoneyTransferType::class.java) || Serializable::class.java.isAssignableFrom(
                    PocketMoneyTransferType::class.java
                )
            ) {
                __pocketTransferType = bundle.get("pocketTransferType") as PocketMoneyTransferType? ?: throw IllegalArgumentException("Argument \"pocketTransferType\" is marked as non-null but was passed a null value.")
            } else {
                throw UnsupportedOperationException(PocketMoneyTransferType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        } else {
            throw IllegalArgumentException("Required argument \"pocketTransferType\" is missing and does not have an android:defaultValue")
        }
        var __transferType: TransferType
        if (bundle.containsKey("transferType")) {
            if (Parcelable::class.java.isAssignableFrom(TransferType::class.java) || Serializable::class.java.isAssignableFrom(
                    TransferType::class.java
                )
            ) {
                // bundle["transferType"] is the operator form of bundle.get and behaves the same.
                __transferType = bundle["transferType"] as TransferType? ?: throw IllegalArgumentException("Argument \"transferType\" is marked as non-null but was passed a null value.")
            } else {
                throw UnsupportedOperationException(TransferType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        } else {
            throw IllegalArgumentException("Required argument \"transferType\" is missing and does not have an android:defaultValue")
        }
        var __entryPoint: PocketMoneyTransferEntryPoint
        if (bundle.containsKey("entryPoint")) {
            if (Parcelable::class.java.isAssignableFrom(PocketMoneyTransferEntryPoint::class.java) || Serializable::class.java.isAssignableFrom(
                    PocketMoneyTransferEntryPoint::class.java
                )
            ) {
                __entryPoint = bundle["entryPoint"] as PocketMoneyTransferEntryPoint? ?: throw IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.")
            } else {
                throw UnsupportedOperationException(PocketMoneyTransferEntryPoint::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        } else {
            throw IllegalArgumentException("Required argument \"entryPoint\" is missing and does not have an android:defaultValue")
        }
        // The constructor order must match the data class: pocket, pocket transfer type, transfer
        // type, entry point.
        return PocketMoneyTransferAccountFragmentArgs(__transactionPocket, __pocketTransferType, __transferType, __entryPoint)
    }
}
