/*
 * Holds an intraday figure parsed from JSON by Gson and passed on as a Parcelable.
 */
package de.talrato.c24.base.data.account

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, and only type is private, so callers read the value, currency,
 * percentage and partial flag.
 */
@Parcelize
data class Intraday(
  @SerializedName("percentage")
  val percentage: Double?,
  @SerializedName("type")
  private val type: AmountType?,
  @SerializedName("value")
  val value: Double?,
  @SerializedName("valueCurrency")
  val valueCurrency: String?,
  @SerializedName("partial")
  val partial: Boolean?
) : Parcelable
