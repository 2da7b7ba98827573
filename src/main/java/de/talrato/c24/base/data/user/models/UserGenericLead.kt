/*
 * Bundles a lead's type strings with optional user data and context. It is serialized by Gson and
 * parcelable, and its safe log puts each part on its own line.
 */
package de.talrato.c24.base.data.user.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class UserGenericLead(
    @SerializedName("types") val types: List<String>,
    @SerializedName("user_data") val userData: UserData?,
    @SerializedName("context") val context: UserGenericLeadContext?,
) : Parcelable, SafeLoggable {
    /**
     * A null userData or context appears as the text null in the output.
     */
    override fun getSafeLog(): String {
        return "types: [${types.joinToString(",")}]\n" +
            "userData: [${userData?.getSafeLog()}]\n" +
            "context: ${context?.getSafeLog()}"
    }
}
