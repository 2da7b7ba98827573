/*
 * Rebuilds an OptionalMessage by reading a parcel in the same order that writeToParcel writes it.
 */
package de.talrato.c24.base.crashreporting

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

class OptionalMessageCreator : Parcelable.Creator<OptionalMessage> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): OptionalMessage {
        val message = parcel.readString()
        val createdAt = parcel.readSerializable() as Date?

        val hasFingerprint = parcel.readInt() != 0

        // A zero flag means no fingerprint map was written, so none is read and the field stays
        // null.
        val fingerprint = if (hasFingerprint) {
            val numEntry = parcel.readInt()
            val fingerprint = mutableMapOf<String?, String?>()
            repeat(numEntry) {
                val key = parcel.readString()
                val value = parcel.readString()
                fingerprint[key] = value
            }
            fingerprint
        } else {
            null
        }
        val numExtras = parcel.readInt()
        val extras = mutableMapOf<String?, String?>()
        repeat(numExtras) {
            val key = parcel.readString()
            val value = parcel.readString()
            extras[key] = value
        }

        // The maps are built with nullable types because readString can return null, then cast
        // unchecked to the declared types.
        return OptionalMessage(
            message,
            createdAt,
            fingerprint as MutableMap<String, String>?,
            extras as MutableMap<String, String>
        )
    }

    /**
     * Backs Parcelable arrays; every slot starts as null.
     */
    override fun newArray(size: Int): Array<OptionalMessage?> {
        return arrayOfNulls(size)
    }
}
