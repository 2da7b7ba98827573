/*
 * A Parcelable Gson model holding the provider names read from the JSON key "providers".
 */
package de.talrato.c24.security.data.legiselection

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LegiProviders(
    @SerializedName("providers")
    val providers: List<String>
) : Parcelable
