/*
 * A Gson-readable, Parcelable participant with BIC, IBAN and a name taken from counterpart_name or
 * account_name, whichever the JSON carries.
 */
package de.talrato.c24.base.data.banking.sca

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Participant(
    @SerializedName("bic")
    val bic: String,

    @SerializedName("iban")
    val iban: String,

    @SerializedName(value = "counterpart_name", alternate = ["account_name"])
    val name: String
) : Parcelable
