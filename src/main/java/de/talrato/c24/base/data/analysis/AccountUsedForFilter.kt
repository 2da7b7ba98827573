/*
 * Holds an account id and an internal flag, read by Gson under those keys and passed as a
 * Parcelable.
 */
package de.talrato.c24.base.data.analysis

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountUsedForFilter(
    @SerializedName("accountId") val accountId: String,
    @SerializedName("isInternal") val isInternal: Boolean
) : Parcelable
