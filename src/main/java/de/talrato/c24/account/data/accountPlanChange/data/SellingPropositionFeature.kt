/*
 * One feature row of a selling proposition, read from JSON: an optional icon, a text with
 * highlighted substrings, a disabled flag, and a sub text whose sub_text_highlight and
 * sub_text_link keys become link text and link URL.
 */
package de.talrato.c24.account.data.accountPlanChange.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SellingPropositionFeature(
    @SerializedName("icon") val icon: SellingPropositionIcon?,
    @SerializedName("text") val text: String,
    @SerializedName("text_highlights") val textHighlights: List<String>,
    @SerializedName("is_disabled") val isDisabled: Boolean,
    @SerializedName("sub_text") val subText: String,
    @SerializedName("sub_text_highlight") val subTextLinkText: String?,
    @SerializedName("sub_text_link") val subTextLinkUrl: String?,
) : Parcelable
