/*
 * Holds a titled text entry with an icon code, read from JSON by Gson. Unlike the neighbouring
 * classes, it has no log method.
 */
package de.talrato.c24.base.data.accountPlan

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountPlanSellingProposition(
  @SerializedName("text") val text: String,
  @SerializedName("title") val title: String,
  @SerializedName("expanded") val expanded: Int,
  @SerializedName("icon_code") val iconCode: String,
  @SerializedName("icon_color") val iconColor: String? = null,
  @SerializedName("icon_style") val iconStyle: String? = null,
) : Parcelable
