/*
 * Rebuilds a PatchTaxRequest from a parcel holding an optional string map, written as an int
 * presence flag, then a count, then that many key-value string pairs.
 */
package de.talrato.c24.base.data.user.models

import android.os.Parcel
import android.os.Parcelable

import java.util.LinkedHashMap

class PatchTaxRequestCreator : Parcelable.Creator<PatchTaxRequest> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): PatchTaxRequest {
        val tax = if (source.readInt() != 0) {
            val count = source.readInt()
            // A LinkedHashMap sized to count keeps the entries in the order they were read. A
            // repeated key overwrites its earlier value, leaving fewer entries than count.
            LinkedHashMap<String?, String?>(count)
                .apply {
                    repeat(count) {
                        put(source.readString(), source.readString())
                    }
                }
        } else null

        return PatchTaxRequest(
            taxInformation = tax as Map<String, String>?
        )
    }

    override fun newArray(size: Int): Array<PatchTaxRequest?> = arrayOfNulls(size)
}
