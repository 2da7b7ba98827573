/*
 * Gson-mapped body holding a nullable nationality from the JSON key "nationality", made Parcelable
 * through @Parcelize.
 */
package de.talrato.c24.signup.pages.account.personalinformation.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class NationalitySuggestionResponse(
  @SerializedName("nationality") val nationality: String?
) : Parcelable
