package de.talrato.c24.base.data.banking.card

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Model class to send a card deactivation request to the backend.
 */
@Parcelize
data class PostCardDeactivationRequest(
    @SerializedName("deactivated")
    val deactivated: Boolean
) : Parcelable
