/*
 * Holds up to three optional interest offers, one each for giro, pocket and pocket interest, read
 * from JSON by Gson. Any missing key leaves its field null.
 */
package de.talrato.c24.base.data.accountPlan

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountPlanAvailableInterests(
  @SerializedName("giro") val giro: AccountPlanInterest? = null,
  @SerializedName("pocket_plus", alternate = ["pocket"]) val pocket: AccountPlanInterest? = null,
  @SerializedName("pocket_interest") val pocketInterest: AccountPlanInterest? = null,
) : Parcelable, SafeLoggable {
  override fun getSafeLog(): String =
     "AccountPlanAvailableInterests(" +
      "giro=${giro?.safeLog}, " +
      "pocket=${pocket?.safeLog}, " +
      "pocketInterest=${pocketInterest?.safeLog}" +
      ')'
}
