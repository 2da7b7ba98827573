/*
 * Identifies a contract partner by id and name with an optional icon, parsed from JSON and
 * passable through Parcelize. getSafeLog prints all three fields, with the icon shown via its
 * toString.
 */
package de.talrato.c24.base.data.contract

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.GraphicUrl
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContractPartner(
    @SerializedName("partnerId") val partnerId: String,
    @SerializedName("partnerName") val partnerName: String,
    @SerializedName("partnerIcon") val partnerIcon: GraphicUrl? = null,
) : Parcelable, SafeLoggable {
    override fun getSafeLog(): String =
        
            "ContractPartner(partnerId='$partnerId', partnerName='$partnerName', partnerIcon='$partnerIcon')"
}
