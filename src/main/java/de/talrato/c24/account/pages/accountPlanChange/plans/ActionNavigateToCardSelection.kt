/*
 * Describes a navigation action carrying six values: an upgrade id, the chosen plan, a change
 * date, name suggestions, a change type and optional consents. The arguments getter turns them
 * into a new Bundle on each read. Strings and the string array are stored directly. Each object
 * field is stored as Parcelable or Serializable according to a runtime check of its class, and the
 * getter throws if the class is neither. equals, hashCode and toString all compare or print
 * nameSuggestions by its contents.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.account.data.accountPlanChange.data.RequiredConsents
import de.talrato.c24.base.data.accountPlan.AccountPlan
import de.talrato.c24.base.navigation.entrypoints.AccountPlanChangeEntryPoint
import java.io.Serializable

/**
 * changeType has the AccountPlanChangeEntryPoint type and is stored under the key changeType.
 * requiredConsents is the only value that may be null.
 */
public class ActionNavigateToCardSelection(
  public val accountUpgradeUuid: String,
  public val selectedAccountPlan: AccountPlan,
  public val dateOfChange: String,
  public val nameSuggestions: Array<String>,
  public val changeType: AccountPlanChangeEntryPoint,
  public val requiredConsents: RequiredConsents?,
) : NavDirections {
  /**
   * The id is fixed for this class; only the data sent with it varies.
   */
  public override val actionId: Int = R.id.action_navigateToCardSelection

  /**
   * If a class check fails, the exception leaves this getter, so the caller never receives a
   * partly filled Bundle.
   */
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("accountUpgradeUuid", this.accountUpgradeUuid)
      if (Parcelable::class.java.isAssignableFrom(AccountPlan::class.java)) {
        result.putParcelable("selectedAccountPlan", this.selectedAccountPlan as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AccountPlan::class.java)) {
        result.putSerializable("selectedAccountPlan", this.selectedAccountPlan as Serializable)
      } else {
        throw UnsupportedOperationException(AccountPlan::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("dateOfChange", this.dateOfChange)
      // An empty array is still written under this key rather than skipped.
      result.putStringArray("nameSuggestions", this.nameSuggestions)
      if (Parcelable::class.java.isAssignableFrom(AccountPlanChangeEntryPoint::class.java)) {
        result.putParcelable("changeType", this.changeType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AccountPlanChangeEntryPoint::class.java)) {
        result.putSerializable("changeType", this.changeType as Serializable)
      } else {
        throw UnsupportedOperationException(AccountPlanChangeEntryPoint::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // When requiredConsents is null, whichever branch the class check picks writes null under
      // the key.
      if (Parcelable::class.java.isAssignableFrom(RequiredConsents::class.java)) {
        result.putParcelable("requiredConsents", this.requiredConsents as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(RequiredConsents::class.java)) {
        result.putSerializable("requiredConsents", this.requiredConsents as Serializable?)
      } else {
        throw UnsupportedOperationException(RequiredConsents::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  /**
   * Works through the six fields from left to right: each step multiplies the running value by 31
   * and adds the next hash, with null consents counting as 0. Because contentHashCode is used, two
   * actions whose nameSuggestions are different arrays with equal contents get the same hash.
   */
  public override fun hashCode(): Int {
    var result = accountUpgradeUuid.hashCode()
    result = 31 * result + selectedAccountPlan.hashCode()
    result = 31 * result + dateOfChange.hashCode()
    result = 31 * result + nameSuggestions.contentHashCode()
    result = 31 * result + changeType.hashCode()
    result = 31 * result + (requiredConsents?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String =
      """ActionNavigateToCardSelection(accountUpgradeUuid=$accountUpgradeUuid, selectedAccountPlan=$selectedAccountPlan, dateOfChange=$dateOfChange, nameSuggestions=${nameSuggestions.contentToString()}, changeType=$changeType, requiredConsents=$requiredConsents)"""

  /**
   * Fields are checked in declaration order, and the first mismatch returns false. nameSuggestions
   * is compared with contentEquals. The other fields use ==, which treats two null
   * requiredConsents as equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as ActionNavigateToCardSelection

    if (accountUpgradeUuid != other.accountUpgradeUuid) return false
    if (selectedAccountPlan != other.selectedAccountPlan) return false
    if (dateOfChange != other.dateOfChange) return false
    if (!nameSuggestions.contentEquals(other.nameSuggestions)) return false
    if (changeType != other.changeType) return false
    if (requiredConsents != other.requiredConsents) return false

    return true
  }
}
