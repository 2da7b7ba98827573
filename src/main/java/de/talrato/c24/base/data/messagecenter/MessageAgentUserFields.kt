/*
 * Wraps the optional kontomodell value from an agent's user_fields JSON object and parcels it as a
 * single nullable string, which MessageAgentDto flattens into MessageAgent.
 */
package de.talrato.c24.base.data.messagecenter

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

class MessageAgentUserFields(
    @SerializedName("kontomodell") val kontomodell: String?
) : Parcelable, SafeLoggable {

    override fun describeContents(): Int = 0

    override fun getSafeLog(): String = "MessageAgentUserFields(kontomodell=$kontomodell)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageAgentUserFields) return false

        if (kontomodell != other.kontomodell) return false

        return true
    }

    /**
     * Two instances with a null kontomodell are equal under equals and both hash to 0, which keeps
     * the two methods consistent.
     */
    override fun hashCode(): Int {
        return kontomodell?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "MessageAgentUserFields(kontomodell=$kontomodell)"
    }

    /**
     * No presence flag is written: writeString carries null itself, and the enclosing
     * MessageAgentDto already flags whether this object exists.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(kontomodell)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageAgentUserFields> = MessageAgentUserFieldsCreator()
    }
}
