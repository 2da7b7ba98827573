/*
 * One closure consequence, made of a required icon string and a required text string; it is
 * parcelable so it can go into a Bundle.
 */
package de.talrato.c24.account.pages.closure.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountClosureConsequence(
    @SerializedName(value = "icon") val icon: String,
    @SerializedName(value = "text") val text: String
) : Parcelable
