/*
 * Wraps one id string parsed from the JSON key uuid and passes it between Android components as a
 * Parcelable, rebuilt by GiniUuidResponseCreator.
 */
package de.talrato.c24.payment.photocredittransfer.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class GiniUuidResponse(
    @SerializedName("uuid") private val uuid: String
) : Parcelable, SafeLoggable {
    fun getUuid() = uuid

    /**
     * Logs only the class name, so the id never appears in the output.
     */
    override fun getSafeLog() = "GiniUuidResponse"

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uuid)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiniUuidResponse> = GiniUuidResponseCreator()
    }
}
