package de.talrato.c24.base.data.account

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Request body to update an account name
 *
 * @param bankAccountName - the new account name
 */
@Parcelize
data class UpdateBankAccountRequest(
    @SerializedName("account_name")
    private val bankAccountName: String
) : Parcelable
