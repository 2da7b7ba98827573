/*
 * Identifies an external partner by a required type and name. The safe log reports only the type
 * and leaves the name out.
 */
package de.talrato.c24.base.data.user.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class UserGenericLeadExternalPartner(
    @SerializedName("type") val type: String,
    @SerializedName("name") val name: String,
) : Parcelable, SafeLoggable {
    override fun getSafeLog(): String {
        return "type: $type"
    }
}
