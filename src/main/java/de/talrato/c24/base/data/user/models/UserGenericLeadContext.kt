/*
 * Groups an optional external partner and promo for a lead, serialized by Gson and parcelable. Its
 * safe log joins both nested safe logs on two lines and prints null for whichever is absent.
 */
package de.talrato.c24.base.data.user.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class UserGenericLeadContext(
    @SerializedName("external_partner") val externalPartner: UserGenericLeadExternalPartner? = null,
    @SerializedName("promo") val promo: UserGenericLeadPromo? = null,
) : Parcelable, SafeLoggable {
    override fun getSafeLog(): String {
        return "externalPartner: [${externalPartner?.getSafeLog()}]\npromo: [${promo?.getSafeLog()}]"
    }
}
