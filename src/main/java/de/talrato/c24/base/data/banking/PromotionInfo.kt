/*
 * Holds the days left of an initial credit, which Gson reads from initial_credit_days_left. The
 * value stays null when missing, and the safe log prints it as is.
 */
package de.talrato.c24.base.data.banking

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromotionInfo(
  @SerializedName("initial_credit_days_left")
  val initialCreditDaysLeft: Int?,
) : Parcelable, SafeLoggable {

  override fun getSafeLog(): String =
     "PromotionInfo(initialCreditDaysLeft=$initialCreditDaysLeft)"
}
