/*
 * Holds one stored consent record as Gson reads it from snake_case JSON keys, and Parcelize
 * generates the Parcelable code so it can travel in Android bundles.
 */
package de.talrato.c24.base.data.legalcommunication

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LegalCommunicationConsentResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("uuid") val uuid: String,
    @SerializedName("users_id") val usersId: Int,
    @SerializedName("name") val name: String,
    @SerializedName("group") val group: String,
    @SerializedName("version") val version: Int,
    @SerializedName("accepted") val isAccepted: Boolean,
    @SerializedName("created") val createdAt: String,
    @SerializedName("updated") val updatedAt: String
) : Parcelable, SafeLoggable {
    /**
     * The log line leaves out uuid and usersId, so those two identifiers never reach the log
     * through this method.
     */
    override fun getSafeLog(): String =
        "LegalCommunicationConsentResponse(id=$id, name=$name, group=$group, " +
            "version=$version, isAccepted=$isAccepted, created=$createdAt, updated=$updatedAt)"
}
