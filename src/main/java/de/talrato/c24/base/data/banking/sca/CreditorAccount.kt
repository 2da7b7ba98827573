/*
 * Holds a creditor's BIC and IBAN, read by Gson from same-named JSON keys and passable as a
 * Parcelable.
 */
package de.talrato.c24.base.data.banking.sca

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditorAccount(
    @SerializedName("bic")
    val bic: String,
    @SerializedName("iban")
    val iban: String,
) : Parcelable
