package de.talrato.c24.base.data.user.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * State of the user's resident permit: whether it must be renewed or has expired, and who
 * verified it. [statusName] is the same as [status].
 */
data class ResidentPermitStatus(
    @SerializedName("status") val status: ResidentPermitStatusName?,
    @SerializedName("verified_by") val verifiedBy: String?,
    // The status date ("yyyy-MM-dd").
    @SerializedName("date") val date: String? = null,
) : Parcelable {

    val statusName: ResidentPermitStatusName?
        get() = status

    /**
     * A nullable status is written as a flag (1 present, 0 absent) followed by its name, in the
     * order ResidentPermitStatusCreator reads it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(status.name)
        }
        parcel.writeString(verifiedBy)
        parcel.writeString(date)
    }

    override fun describeContents(): Int = 0

    enum class ResidentPermitStatusName {
        Renew,
        Expired,
        Valid,
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResidentPermitStatus> = ResidentPermitStatusCreator()
    }
}
