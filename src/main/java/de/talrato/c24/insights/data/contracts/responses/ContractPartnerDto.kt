/*
 * Partner record that Gson fills from JSON and that parcelize makes Parcelable, so one object can
 * go from a response into a Bundle or Intent.
 */
package de.talrato.c24.insights.data.contracts.responses

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import de.talrato.c24.base.data.GraphicUrl
import de.talrato.c24.base.util.retrofit.SafeLoggable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ContractPartnerDto(
    @SerializedName("iconUrl")
    val icon: GraphicUrl? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null
) : SafeLoggable, Parcelable {
    /**
     * Only id and name reach the log, and the icon is left out.
     */
    override fun getSafeLog(): String {
        return "ContractPartnerDto(id='$id', name='$name}')"
    }
}
