/*
 * Describes the navigation action toward one cashback partner's details, passing the partner id
 * and the deeplink flag as Bundle entries under the same names. Equality and hash use both values,
 * so all default-built instances (partner 0, no deeplink) are equal.
 */
package de.talrato.c24

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

public class ActionNavigateToCashbackPartnerDetails(
  public val partnerId: kotlin.Int = 0,
  public val comesFromDeeplink: kotlin.Boolean = false,
) : NavDirections {
  override val actionId: kotlin.Int = R.id.action_navigateToCashbackPartnerDetails

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putInt("partnerId", this.partnerId)
      result.putBoolean("comesFromDeeplink", this.comesFromDeeplink)
      return result
    }

  public override fun hashCode(): kotlin.Int {
    // Worked example: partnerId 5 with comesFromDeeplink true gives 31 * 5 + 1231 = 1386, since a
    // true Boolean hashes to 1231.
    var result = partnerId
    result = 31 * result + comesFromDeeplink.hashCode()
    return result
  }

  public override fun toString(): kotlin.String = "ActionNavigateToCashbackPartnerDetails(partnerId=$partnerId, comesFromDeeplink=$comesFromDeeplink)"

  public override fun equals(other: Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is ActionNavigateToCashbackPartnerDetails) return false
    if (this.partnerId != other.partnerId) return false
    if (this.comesFromDeeplink != other.comesFromDeeplink) return false
    return true
  }
}
