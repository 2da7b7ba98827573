/*
 * Holds one logical card, mapped from JSON through Gson keys and made parcelable by @Parcelize.
 * Status, type, subtype and label may be null, and the features list may contain null entries.
 */
package de.talrato.c24.base.data.banking.card

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LogicalCardDataDto(
    @SerializedName("id")
    val id: Long,
    @SerializedName("card_number")
    val cardNumber: String,
    @SerializedName("card_status")
    val cardStatus: LogicalCardStatus?,
    @SerializedName("card_type")
    val cardType: CardType?,
    @SerializedName("subtype")
    val cardSubType: String?,
    @SerializedName("label")
    val cardLabel: String?,
    @SerializedName("account_number")
    val accountNumber: String,
    @SerializedName("features")
    val features: List<CardFeatureEnum?>
) : Parcelable
