/*
 * Request body for the card code check; its private fields reach the JSON only through their Gson
 * names.
 */
package de.talrato.c24.payment.cardpinchange.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostCardPinChangeCardCodeRequest(
    @SerializedName("cardcode") private val cardCode: String,
    @SerializedName("cardid") private val cardId: Long,
) : Parcelable
