/*
 * Rebuilds a PatchTaxWithVerificationRequest from a parcel. The parcel holds an optional string
 * map, written as a flag, a count and key-value pairs, followed by a password and a two-factor
 * token as nullable strings.
 */
package de.talrato.c24.base.data.user.models

import android.os.Parcel
import android.os.Parcelable

import java.util.LinkedHashMap

class PatchTaxWithVerificationRequestCreator :
    Parcelable.Creator<PatchTaxWithVerificationRequest> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): PatchTaxWithVerificationRequest {
        // A zero flag makes the map null, and in that case no count or pairs follow, so the next
        // value read is the password.
        val tax = if (source.readInt() != 0) {
            val count = source.readInt()
            LinkedHashMap<String?, String?>(count)
                .apply {
                    repeat(count) {
                        put(source.readString(), source.readString())
                    }
                }
        } else null
        // These reads must come after every map entry. For a two-entry map the stream is flag,
        // count and four strings, then the password and the token.
        val password = source.readString()
        val twoFactorAuthenticationToken = source.readString()

        return PatchTaxWithVerificationRequest(
            tax = tax as Map<String, String>?,
            password = password,
            twoFactorAuthenticationToken = twoFactorAuthenticationToken
        )
    }

    override fun newArray(size: Int): Array<PatchTaxWithVerificationRequest?> = arrayOfNulls(size)
}
