/*
 * Describes a contract subcategory read by Gson. Parcelize generates the Parcel read and write
 * code. getSafeLog prints all three properties, and the icon is printed through its toString,
 * showing null when absent.
 */
package de.talrato.c24.insights.data.contracts.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.GraphicUrl
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class ContractSubCategory(
    @SerializedName("displayValue") val displayValue: String,
    @SerializedName("id") val id: String,
    @SerializedName("icon") val icon: GraphicUrl? = null

) : Parcelable, SafeLoggable {
    override fun getSafeLog(): String = "ContractPartner(displayValue='$displayValue', id='$id', icon='$icon')"
}
