/*
 * Describes a partner category that Gson fills from the JSON keys id, name and sort_id; it is
 * parcelable through @Parcelize and logged through getSafeLog.
 */
package de.talrato.c24.base.data.cashback.partner

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class CashbackPartnerCategory(
    @SerializedName("id") @get:JvmName("idValue") val id: Int,
    @SerializedName("name") private val name: String,
    @SerializedName("sort_id") private val sortId: Int
) : Parcelable, SafeLoggable {
    public fun getId(): Int {
        return id
    }

    public fun getName(): String {
        return name
    }

    public fun getSortId(): Int {
        return sortId
    }

    public override fun getSafeLog(): String =
        "CashbackPartnerCategory(id=$id, name='$name', sortId=$sortId)"
}
