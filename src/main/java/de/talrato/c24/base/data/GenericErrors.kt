/*
 * Carries the SANITIZEVALIDATE message and its error list from a JSON response; either one may be
 * null.
 */
package de.talrato.c24.base.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@kotlinx.parcelize.Parcelize
class GenericErrors(
    @SerializedName("SANITIZEVALIDATE")
    private val sanitizeValidate: String?,
    @SerializedName("SANITIZEVALIDATE_ERRORS")
    private val sanitizeValidateErrors: List<SanetizeValidateErrors>?
) : Parcelable
