/*
 * Carries the account change service provider, mapped from the JSON field "provider" and made
 * Parcelable by @Parcelize.
 */
package de.talrato.c24.kws.data.network

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountChangeServiceStatus(
    @SerializedName("provider")
    val accountChangeServiceProvider: AccountChangeServiceProvider,
) : Parcelable
