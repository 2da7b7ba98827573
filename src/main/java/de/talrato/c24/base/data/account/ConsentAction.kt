/*
 * Carries consent badge and call-to-action labels, parsed from JSON by Gson, as a Parcelable.
 */
package de.talrato.c24.base.data.account

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is private and nullable, so a JSON key that is absent leaves it null.
 */
@Parcelize
data class ConsentAction(
  @SerializedName("badgeDescription")
  private val badgeDescription: String?,
  @SerializedName("badgeLabel")
  private val badgeLabel: String?,
  @SerializedName("ctaLabel")
  private val ctaLabel: String?
) : Parcelable
