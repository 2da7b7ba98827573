/*
 * Parcelable rule group read from JSON; both fields are private and appear only through the
 * data-class toString.
 */
package de.talrato.c24.base.data.cashback.partner

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CashbackPartnerRuleGroup(
  @SerializedName("id")
  private val id: Int,
  @SerializedName("key")
  private val key: String,
) : Parcelable
