package de.talrato.c24.base.data.securitylock

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A request to start unlocking the security lock.
 */
@Parcelize
data class PostUnlockSecurityLockStartRequest(
    /**
     * The phone number provided by the customer.
     */
    @SerializedName("phonenumber") val phoneNumber: String
) : Parcelable
