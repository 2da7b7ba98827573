/*
 * Request body that starts an email change, carrying only the new address.
 */
package de.talrato.c24.base.data.user.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmailStartChangeRequest(
    @SerializedName("email")
    val email: String
) : Parcelable
