/*
 * Parcelable overdraft product read by Gson from name and type; only the type is exposed, which
 * OverdraftEntity uses for its flags.
 */
package de.talrato.c24.base.database.overdraftSettings

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OverdraftProduct(
    @SerializedName("name")
    private val name: String,
    @SerializedName("type")
    private val type: OverdraftType,
) : Parcelable {
    fun getType() = type
}
