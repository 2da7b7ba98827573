/*
 * Holds the arguments for the single transaction screen and converts them to and from a Bundle.
 * toBundle writes id, type, headerData and entryPoint under fixed keys, and fromBundle reads the
 * same keys back, so both must change together. id, type and entryPoint are required: fromBundle
 * throws IllegalArgumentException when any of them is missing or null. headerData is optional and
 * becomes null when absent. equals, hashCode and toString cover all four values.
 */
package de.talrato.c24.pages.banking.singleTransaction

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.base.data.transaction.TransactionHeaderData
import de.talrato.c24.base.data.transaction.TransactionType
import de.talrato.c24.base.navigation.entrypoints.SingleTransactionEntryPoint
import java.io.Serializable

class SingleTransactionFragmentArgs(
    val id: String,
    val type: TransactionType,
    val entryPoint: SingleTransactionEntryPoint,
    val headerData: TransactionHeaderData? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("id", this.id)
        // Stores each typed value as a Parcelable if its class implements Parcelable, otherwise as
        // a Serializable. A required type that implements neither makes toBundle throw
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(TransactionType::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransactionType::class.java)) {
            result.putSerializable("type", this.type as Serializable)
        } else {
            throw UnsupportedOperationException(TransactionType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // headerData has no else branch, so if its class implemented neither interface, the key
        // would be left out and fromBundle would read it back as null.
        if (Parcelable::class.java.isAssignableFrom(TransactionHeaderData::class.java)) {
            result.putParcelable("headerData", this.headerData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TransactionHeaderData::class.java)) {
            result.putSerializable("headerData", this.headerData as Serializable?)
        }

        if (Parcelable::class.java.isAssignableFrom(SingleTransactionEntryPoint::class.java)) {
            result.putParcelable("entryPoint", this.entryPoint as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SingleTransactionEntryPoint::class.java)) {
            result.putSerializable("entryPoint", this.entryPoint as Serializable)
        } else {
            throw UnsupportedOperationException(
                SingleTransactionEntryPoint::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SingleTransactionFragmentArgs) return false

        if (this.id != other.id) return false
        if (this.type != other.type) return false
        if (this.entryPoint != other.entryPoint) return false
        if (this.headerData != other.headerData) return false
        return true
    }

    override fun hashCode(): Int {
        var result = this.id.hashCode()
        result = 31 * result + this.type.hashCode()
        result = 31 * result + this.entryPoint.hashCode()
        // The three required values are non-null and hash directly, while a null headerData
        // contributes 0 to the 31-multiplier combination.
        result = 31 * result + (this.headerData?.hashCode() ?: 0)
        return result
    }

    override fun toString() =
        "SingleTransactionFragmentArgs(id=$id, type=$type, entryPoint=$entryPoint, headerData=$headerData)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SingleTransactionFragmentArgs {
            // Sets the class loader before any get call, so that the bundle can rebuild this app's
            // Parcelable or Serializable classes when reading values.
            bundle.classLoader = SingleTransactionFragmentArgs::class.java.classLoader
            val __transactionId: String? = bundle.getString("id")
            // Both a missing id and an id stored as null end up here, because getString returns
            // null in both cases.
            if (__transactionId == null) {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            // containsKey separates two cases: an absent key throws the "missing" error, and a key
            // present with a null value throws the "non-null" error.
            val __type: TransactionType? = if (bundle.containsKey("type")) {
                val transactionType = if (Parcelable::class.java.isAssignableFrom(TransactionType::class.java) ||
                    Serializable::class.java.isAssignableFrom(TransactionType::class.java)
                ) {
                    // get returns the stored object unchanged, and the cast throws
                    // ClassCastException if a different type was put under "type".
                    bundle.get("type") as TransactionType?
                } else {
                    throw UnsupportedOperationException(
                        TransactionType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (transactionType == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                } else {
                    transactionType
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val __headerData: TransactionHeaderData? = if (bundle.containsKey("headerData")) {
                // Both branches read the value the same way, and the else case yields null instead
                // of throwing. So headerData never makes fromBundle fail on the interface check.
                val headerData = when {
                    Parcelable::class.java.isAssignableFrom(TransactionHeaderData::class.java) ->
                        bundle.get("headerData") as TransactionHeaderData?
                    Serializable::class.java.isAssignableFrom(TransactionHeaderData::class.java) ->
                        bundle.get("headerData") as TransactionHeaderData?
                    else -> null
                }
                headerData
            } else {
                null
            }

            val __entryPoint: SingleTransactionEntryPoint? = if (bundle.containsKey("entryPoint")) {
                val entryPoint = if (Parcelable::class.java.isAssignableFrom(SingleTransactionEntryPoint::class.java) ||
                    Serializable::class.java.isAssignableFrom(SingleTransactionEntryPoint::class.java)
                ) {
                    bundle.get("entryPoint") as SingleTransactionEntryPoint?
                } else {
                    throw UnsupportedOperationException(
                        SingleTransactionEntryPoint::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (entryPoint == null) {
                    throw IllegalArgumentException(
                        "Argument \"entryPoint\" is marked as non-null but was passed a null value."
                    )
                } else {
                    entryPoint
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"entryPoint\" is missing and does not have an android:defaultValue"
                )
            }
            // These !! assertions cannot fail, because every null path above has already thrown.
            return SingleTransactionFragmentArgs(__transactionId, __type!!, __entryPoint!!, __headerData)
        }
    }
}
