/*
 * Turns a navigation argument Bundle into PocketMoneyTransferAmountFragmentArgs. Four typed keys
 * are required, and each goes through the same steps: check that the key is present, check that
 * the declared class is Parcelable or Serializable, then read the value and cast it. Only
 * preselectedAccountNumber is optional, and it becomes null when absent. Any failure throws before
 * the args object is built, so a caller gets either every value or an exception.
 */
package de.talrato.c24.payment.pocketmoneytransfer.amount

import android.os.Bundle
import android.os.Parcelable
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.base.pockets.data.PocketEntity
import de.talrato.c24.base.pockets.enums.PocketMoneyTransferEntryPoint
import de.talrato.c24.base.pockets.enums.PocketMoneyTransferType
import java.io.Serializable

public object PocketMoneyTransferAmountArgsParser {
    public fun parseArgs(bundle: Bundle): PocketMoneyTransferAmountFragmentArgs {
        val __bundle = bundle
        // The class loader is set before any read so that Parcelable values in the bundle can be
        // unmarshalled into the app's own classes.
        bundle.classLoader = PocketMoneyTransferAmountFragmentArgs::class.java.classLoader
        val __transactionPocket: PocketEntity?
        if (__bundle.containsKey("transactionPocket")) {
            // The check looks at the declared class, not at the stored value, so it gives the same
            // answer on every call; a stored value of another type fails only at the cast, with
            // ClassCastException.
            if(Parcelable::class.java.isAssignableFrom(PocketEntity::class.java) || Serializable::class.java.isAssignableFrom(PocketEntity::class.java)) {
                    __transactionPocket = __bundle.get("transactionPocket") as PocketEntity?
            }
            else {
                throw UnsupportedOperationException(PocketEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        } else {
            throw IllegalArgumentException("Required argument \"transactionPocket\" is missing and does not have an android:defaultValue")
        }
        val __preselectedAccountNumber : kotlin.String?
        if (__bundle.containsKey("preselectedAccountNumber")) {
            // An explicit null stored under this key gives the same result as a missing key.
            __preselectedAccountNumber = __bundle.getString("preselectedAccountNumber")
        } else {
            __preselectedAccountNumber = null
        }
        val __pocketTransferType: PocketMoneyTransferType?
        if (__bundle.containsKey("pocketTransferType")) {
            // Same presence, type and cast steps as for the pocket, and this key is required as
            // well.
            if(Parcelable::class.java.isAssignableFrom(PocketMoneyTransferType::class.java) || Serializable::class.java.isAssignableFrom(PocketMoneyTransferType::class.java)) {
                    __pocketTransferType = __bundle.get("pocketTransferType") as PocketMoneyTransferType?
            }
            else {
                throw UnsupportedOperationException(PocketMoneyTransferType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        } else {
            throw IllegalArgumentException("Required argument \"pocketTransferType\" is missing and does not have an android:defaultValue")
        }
        val __transferType: TransferType?
        if (__bundle.containsKey("transferType")) {
            if(Parcelable::class.java.isAssignableFrom(TransferType::class.java) || Serializable::class.java.isAssignableFrom(TransferType::class.java)) {
                    __transferType = __bundle.get("transferType") as TransferType?
            }
            else {
                throw UnsupportedOperationException(TransferType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        } else {
            throw IllegalArgumentException("Required argument \"transferType\" is missing and does not have an android:defaultValue")
        }
        val __entryPoint: PocketMoneyTransferEntryPoint?
        if (__bundle.containsKey("entryPoint")) {
            if(Parcelable::class.java.isAssignableFrom(PocketMoneyTransferEntryPoint::class.java) || Serializable::class.java.isAssignableFrom(PocketMoneyTransferEntryPoint::class.java)) {
                    __entryPoint = __bundle.get("entryPoint") as PocketMoneyTransferEntryPoint?
            }
            else {
                throw UnsupportedOperationException(PocketMoneyTransferEntryPoint::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        } else {
            throw IllegalArgumentException("Required argument \"entryPoint\" is missing and does not have an android:defaultValue")
        }
        // The constructor order differs from the read order: the optional account number is passed
        // last, where the args class gives it a default of null.
        return PocketMoneyTransferAmountFragmentArgs(__transactionPocket, __pocketTransferType, __transferType, __entryPoint, __preselectedAccountNumber)
    }
}
