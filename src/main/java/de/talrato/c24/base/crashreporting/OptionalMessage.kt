/*
 * A Parcelable bundle of a report's message, creation time, optional fingerprint map and extras
 * map, restored by OptionalMessageCreator.
 */
package de.talrato.c24.base.crashreporting

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

class OptionalMessage(
    val message: String?,
    val createdAt: Date?,
    val fingerprint: MutableMap<String, String>?,
    val extras: MutableMap<String, String>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order and the 0/1 flag before the fingerprint must match what
     * OptionalMessageCreator reads. Each map is written as its size followed by key, value pairs.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
        dest.writeSerializable(createdAt)

        if (fingerprint == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(fingerprint.size)
            for ((key, value) in fingerprint) {
                dest.writeString(key)
                dest.writeString(value)
            }
        }
        dest.writeInt(extras.size)
        for ((key, value) in extras) {
            dest.writeString(key)
            dest.writeString(value)
        }
    }

    /**
     * Only the message and the creation time appear; the fingerprint and extras are left out.
     */
    override fun toString(): String {
        val createdAtString = if (createdAt != null) {
            createdAt
        } else {
            "null"
        }

        return "OptionalMessage               = " +
            " " + this.message + "\n" +
            "CreatedAt                     = " +
            " " + createdAtString + "\n"
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OptionalMessage> = OptionalMessageCreator()
    }
}
