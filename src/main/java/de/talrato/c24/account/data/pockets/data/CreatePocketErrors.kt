/*
 * Gson-mapped error details returned when creating a pocket: a sanitize-validation message, which
 * may be null, plus a list of general errors.
 */
package de.talrato.c24.account.data.pockets.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class CreatePocketErrors(
    @SerializedName("SANITIZEVALIDATE") val sanitizeValidate: String?,
    @SerializedName("general") val general: List<PocketGeneralError>,
) : Parcelable
