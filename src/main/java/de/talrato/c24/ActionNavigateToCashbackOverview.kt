/*
 * Describes one navigation action toward the cashback overview, carrying an optional tab, a
 * back-button flag, a partner id and a deeplink flag. The navigation component reads actionId and
 * the arguments Bundle. equals and hashCode compare all four values, so two instances built with
 * the same arguments count as equal.
 */
package de.talrato.c24

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.enums.CashbackTabFragmentTypes
import java.io.Serializable

public class ActionNavigateToCashbackOverview(
  public val selectedTab: CashbackTabFragmentTypes? = null,
  public val hasBackButton: kotlin.Boolean = false,
  public val partnerId: kotlin.Int = 0,
  public val comesFromDeeplink: kotlin.Boolean = false,
) : NavDirections {
  override val actionId: kotlin.Int = R.id.action_navigateToCashbackOverview

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The check is made on the declared class, not on the value, so the Parcelable branch wins
      // when the type is both. If the type is neither, "selectedTab" is left out of the Bundle
      // with no error. A null tab is stored as a null entry under the key.
      if (Parcelable::class.java.isAssignableFrom(CashbackTabFragmentTypes::class.java)) {
        result.putParcelable("selectedTab", this.selectedTab as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(CashbackTabFragmentTypes::class.java)) {
        result.putSerializable("selectedTab", this.selectedTab as Serializable?)
      }
      result.putBoolean("hasBackButton", this.hasBackButton)
      result.putInt("partnerId", this.partnerId)
      result.putBoolean("comesFromDeeplink", this.comesFromDeeplink)
      return result
    }

  public override fun hashCode(): kotlin.Int {
    // A null selectedTab hashes to 0 here through Kotlin's nullable hashCode extension.
    var result = selectedTab.hashCode()
    result = 31 * result + hasBackButton.hashCode()
    result = 31 * result + partnerId
    result = 31 * result + comesFromDeeplink.hashCode()
    return result
  }

  public override fun toString(): kotlin.String = "ActionNavigateToCashbackOverview(selectedTab=$selectedTab, hasBackButton=$hasBackButton, partnerId=$partnerId, comesFromDeeplink=$comesFromDeeplink)"

  public override fun equals(other: Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is ActionNavigateToCashbackOverview) return false
    if (this.selectedTab != other.selectedTab) return false
    if (this.hasBackButton != other.hasBackButton) return false
    if (this.partnerId != other.partnerId) return false
    if (this.comesFromDeeplink != other.comesFromDeeplink) return false
    return true
  }
}
