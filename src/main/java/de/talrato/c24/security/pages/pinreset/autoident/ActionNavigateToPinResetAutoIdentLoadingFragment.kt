/*
 * Describes one navigation action to the PIN-reset auto-ident loading screen: it carries four
 * string values, exposes the action's resource id, and packs the values into a Bundle when asked
 * for arguments. Equality, hashing and toString all work over the same four fields, so two
 * instances with equal strings behave as the same action.
 */
package de.talrato.c24.security.pages.pinreset.autoident

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

class ActionNavigateToPinResetAutoIdentLoadingFragment(
  public val transactionId: String,
  public val companyId: String,
  public val externalId: String,
  public val pinResetUuid: String
) : NavDirections {
  public override val actionId: Int =
      R.id.action_navigateToPinResetAutoIdentLoadingFragment

  public override val arguments: Bundle
    get() {
      // Builds a new Bundle on every read, storing each value under a key equal to its property
      // name.
      val result = Bundle()
      result.putString("transactionId", this.transactionId)
      result.putString("companyId", this.companyId)
      result.putString("externalId", this.externalId)
      result.putString("pinResetUuid", this.pinResetUuid)
      return result
    }

  public override fun hashCode(): Int {
    // Folds the four field hashes with multiplier 31, in the same field order that equals
    // compares.
    var result = transactionId.hashCode()
    result = 31 * result + (companyId.hashCode())
    result = 31 * result + (externalId.hashCode())
    result = 31 * result + (pinResetUuid.hashCode())
    return result
  }

  public override fun toString(): String = "ActionNavigateToPinResetAutoIdentLoadingFragment(transactionId=${transactionId}, companyId=${companyId}, externalId=${externalId}, pinResetUuid=${pinResetUuid})"

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionNavigateToPinResetAutoIdentLoadingFragment) return false
    if(transactionId != other.transactionId) return false
    if(companyId != other.companyId) return false
    if(externalId != other.externalId) return false
    if(pinResetUuid != other.pinResetUuid) return false
    return true
  }
}
